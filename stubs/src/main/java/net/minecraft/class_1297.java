// Stand-in (Minecraft): an entity and its position.
package net.minecraft;

public class class_1297 {
    public double method_23317() { return 0.5; }
    public double method_23318() { return 64.0; }
    public double method_23321() { return 0.5; }
}
