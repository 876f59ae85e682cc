// Stand-in (Minecraft): a stack of transform matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Only position matrices are kept here; Minecraft's entries also carry a normal matrix that
     * rotation and scaling update.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

    public Matrix4f peek() { return stack.peek(); }
    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
    public void method_22909() { stack.pop(); }
    public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
    public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }
    public void method_22905(float x, float y, float z) { stack.peek().scale(x, y, z); }

    /** The top matrix, row by row, to two decimals. */
    @Override
    public String toString() {
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < 16; i++) {
            rows.append(String.format("%.2f", Math.round(peek().get(i % 4, i / 4) * 100) / 100f + 0f)).append(i == 15 ? "]" : i % 4 == 3 ? " | " : " ");
        }
        return rows.toString();
    }
}
