/*
 * Draws worn armour as a column that starts 20 pixels above the bottom edge and climbs 18 pixels
 * per non-empty piece, with the remaining durability printed beside each icon.
 */
package com.brasazo.client.hud;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Each worn armour piece at the bottom left, with the durability it has left.
 */
public class ArmorRenderer {
    public static void render(class_332 context) {
        class_310 client = class_310.method_1551();
        int y = context.method_51443() - 20;
        for (class_1799 stack : client.field_1724.method_5661()) {
            // Empty slots are skipped before y moves, so they leave no gap in the column.
            if (stack.method_7960()) continue;
            context.method_51427(stack, 5, y);
            // Maximum damage minus damage taken: an iron helmet with a maximum of 165 and 10 taken
            // shows "155".
            String durability = String.valueOf(stack.method_7936() - stack.method_7919());
            context.method_51433(client.field_1772, durability, 25, y + 4, 0xFFFFFFFF, true);
            y -= 18;
        }
    }
}
