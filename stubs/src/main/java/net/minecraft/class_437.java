// Stand-in (Minecraft): a screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 implements class_364 {
    protected static final class_2960 PANORAMA = class_2960.method_60655("minecraft", "panorama");
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected final void method_41843() {
        children.clear();
        method_25426();
    }

    protected void method_25426() { }
    public List<? extends class_364> method_25396() { return children; }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25419() { field_22787.method_1507(null); }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_364 child : children) {
            if (child instanceof class_339 widget) widget.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22787.field_1687 == null) method_57728(context, delta);
        else context.method_25296(0, 0, field_22789, field_22790, 0xC0101010, 0xD0101010);
    }

    /**
     * One full-screen sprite is drawn here; Minecraft draws its rotating cube panorama.
     */
    protected void method_57728(class_332 context, float delta) { context.method_52706(PANORAMA, 0, 0, field_22789, field_22790); }
}
