/*
 * Lists active effects right-aligned 5 pixels from the right edge of the screen, from y 30 down,
 * 10 pixels per line, in the order the player's effect collection returns them.
 */
package com.brasazo.client.hud;

import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * Each active status effect at the right, with its remaining time (m:ss).
 */
public class PotionRenderer {
    public static void render(class_332 context) {
        class_310 client = class_310.method_1551();
        class_327 tr = client.field_1772;
        int y = 30;
        for (class_1293 effect : client.field_1724.method_6026()) {
            // Duration is counted in ticks at 20 a second: 1760 ticks left gives 88 seconds, shown
            // as "1:28".
            int seconds = effect.method_5584() / 20;
            String text = effect.method_5579().comp_349().method_5560().getString() + String.format(" %d:%02d", seconds / 60, seconds % 60);
            // x is screen width minus text width minus 5, so a longer line starts further left and
            // every line ends at the same column.
            context.method_51433(tr, text, context.method_51421() - tr.method_1727(text) - 5, y, 0xFFFFFFFF, true);
            y += 10;
        }
    }
}
