// Stand-in (Minecraft): the window, 854x480 at GUI scale 1.
package net.minecraft;

public class class_1041 {
    public int method_4486() { return 854; }
    public int method_4502() { return 480; }
}
