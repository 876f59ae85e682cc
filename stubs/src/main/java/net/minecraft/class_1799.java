// Stand-in (Minecraft): an item stack with its durability.
package net.minecraft;

public record class_1799(String name, int method_7936, int method_7919) {
    public static final class_1799 field_8037 = new class_1799("air", 0, 0);

    public boolean method_7960() { return this == field_8037; }
    public class_2561 method_7964() { return class_2561.method_43470(name); }
}
