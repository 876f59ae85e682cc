/*
 * Draws two shadowed white lines at fixed spots on each call: the frame rate at y 5 and the
 * player's position, one decimal per axis, at y 15.
 */
package com.brasazo.client.hud;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

/**
 * Info text at the top left: the FPS and the player's coordinates.
 */
public class HudRenderer {
    public static void render(class_332 context) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        context.method_51433(client.field_1772, "FPS: " + client.method_47599(), 5, 5, 0xFFFFFFFF, true);
        // A player standing at 0.5, 64, 0.5 gives "XYZ: 0.5 / 64.0 / 0.5".
        String coords = String.format("XYZ: %.1f / %.1f / %.1f", player.method_23317(), player.method_23318(), player.method_23321());
        context.method_51433(client.field_1772, coords, 5, 15, 0xFFFFFFFF, true);
    }
}
