// Stand-in (Minecraft): the game options.
package net.minecraft;

public class class_315 {
    /**
     * These values are fixed starting values; Minecraft loads its options from options.txt and
     * saves them back.
     */
    private final class_7172<Integer> fov = new class_7172<>(70);
    private final class_7172<Double> gamma = new class_7172<>(0.5);
    private class_5498 perspective = class_5498.field_26664;
    public boolean field_1842;
    public final class_304 field_1894 = key(87), field_1913 = key(65), field_1881 = key(83), field_1849 = key(68);
    public final class_304 field_1890 = key(84), field_1822 = key(69), field_1824 = key(294);

    private static class_304 key(int code) {
        return class_304.register(new class_304("", class_3675.class_307.field_1668, code, ""));
    }

    public class_7172<Integer> method_41808() { return fov; }
    public class_7172<Double> method_42473() { return gamma; }
    public class_5498 method_31044() { return perspective; }
    public void method_31043(class_5498 perspective) { this.perspective = perspective; }
}
