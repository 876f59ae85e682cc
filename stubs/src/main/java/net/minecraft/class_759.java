// Stand-in (Minecraft): renders a held item by printing the matrix it is drawn with.
package net.minecraft;

public class class_759 {
    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        System.out.println("held " + mode + " " + stack.method_7964().getString() + " " + matrices);
    }
}
