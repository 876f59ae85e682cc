// Stand-in (Minecraft): the client's own player.
package net.minecraft;

public class class_746 extends class_1657 {
    @Override public void method_5773() { super.method_5773(); }
}
