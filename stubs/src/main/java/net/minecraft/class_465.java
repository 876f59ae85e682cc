// Stand-in (Minecraft): a container screen.
package net.minecraft;

public abstract class class_465 extends class_437 {
    protected class_465(class_2561 title) { super(title); }
}
