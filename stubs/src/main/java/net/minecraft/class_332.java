// Stand-in (Minecraft): draws by printing one line per draw call. Text shows where the matrices put it.
package net.minecraft;

import org.joml.Vector3f;

public class class_332 {
    private final int width, height;
    private final class_4587 matrices = new class_4587();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() { return width; }
    public int method_51443() { return height; }
    public class_4587 method_51448() { return matrices; }

    /**
     * Corners print as passed here; Minecraft's fill swaps them into order first.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        System.out.printf("gradient %d %d %d %d #%08X #%08X%n", x1, y1, x2, y2, colorTop, colorBottom);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Vector3f at = matrices.peek().transformPosition(x, y, 0, new Vector3f());
        // The shadow flag is ignored here, while Minecraft draws a shadow under the text when it
        // is set.
        System.out.printf("text \"%s\" %.0f %.0f x%.0f #%08X%n", text, at.x, at.y, matrices.peek().m00(), color);
        return x + textRenderer.method_1727(text);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_51433(textRenderer, text.getString(), centerX - textRenderer.method_1727(text.getString()) / 2, y, color, true);
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        System.out.printf("sprite %s %d %d %d %d%n", sprite, x, y, width, height);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        System.out.printf("item %s %d %d%n", stack.method_7964().getString(), x, y);
    }
}
