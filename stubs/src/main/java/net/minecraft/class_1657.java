// Stand-in (Minecraft): a player, with its held items and armour (feet, legs, chest, head).
package net.minecraft;

import java.util.Arrays;

public class class_1657 extends class_1309 {
    final class_1799 mainHand = new class_1799("diamond_sword", 1561, 0), offHand = new class_1799("torch", 0, 0);
    boolean sprinting;
    final class_1799[] armor = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};

    public Iterable<class_1799> method_5661() { return Arrays.asList(armor); }
}
