/*
 * Draws one square per movement key in an inverted-T layout below the info text. Each binding's
 * held state is read on every render call, so nothing is kept between frames.
 */
package com.brasazo.client.hud;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * W, A, S and D under the info text, each lit while its movement key is held.
 */
public class KeystrokesRenderer {
    /**
     * Side of each square; keys are placed SIZE + 2 apart, which leaves a 2-pixel gap between
     * them.
     */
    private static final int SIZE = 20;

    public static void render(class_332 context) {
        class_310 client = class_310.method_1551();
        class_315 options = client.field_1690;
        int x = 5, y = 30;
        // With x 5 and y 30, W sits at 27,30, and A, S and D share the row at y 52, at x 5, 27 and
        // 49.
        drawKey(context, client.field_1772, "W", options.field_1894, x + SIZE + 2, y);
        drawKey(context, client.field_1772, "A", options.field_1913, x, y + SIZE + 2);
        drawKey(context, client.field_1772, "S", options.field_1881, x + SIZE + 2, y + SIZE + 2);
        drawKey(context, client.field_1772, "D", options.field_1849, x + 2 * (SIZE + 2), y + SIZE + 2);
    }

    private static void drawKey(class_332 context, class_327 tr, String label, class_304 key, int x, int y) {
        boolean pressed = key.method_1434();
        // Held keys get a translucent white fill, the rest a translucent black one.
        context.method_25294(x, y, x + SIZE, y + SIZE, pressed ? 0xAAFFFFFF : 0x66000000);
        // The label is centred horizontally by its measured width, while y + 6 is a fixed offset.
        // Text colour flips with the fill so the letter contrasts with it.
        context.method_51433(tr, label, x + (SIZE - tr.method_1727(label)) / 2, y + 6, pressed ? 0xFF000000 : 0xFFFFFFFF, false);
    }
}
