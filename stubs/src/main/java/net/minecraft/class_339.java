// Stand-in (Minecraft): a widget; drawing prints its label and bounds.
package net.minecraft;

public abstract class class_339 implements class_364 {
    private final int x, y, width, height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46427() { return y; }
    public int method_25364() { return height; }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }

    /**
     * There is no visibility or hover check here; Minecraft's widget skips drawing when it is not
     * visible.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        System.out.printf("widget \"%s\" %d %d %d %d%n", message.getString(), x, y, width, height);
    }
}
