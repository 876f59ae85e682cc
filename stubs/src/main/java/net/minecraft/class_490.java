// Stand-in (Minecraft): the player's inventory.
package net.minecraft;

public class class_490 extends class_465 {
    public class_490() { super(class_2561.method_43470("Crafting")); }
}
