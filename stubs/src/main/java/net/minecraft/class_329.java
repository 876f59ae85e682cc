// Stand-in (Minecraft): the in-game HUD: its crosshair and hotbar, unless F1 hid it.
package net.minecraft;

public class class_329 {
    public void method_1753(class_332 context, class_9779 tickCounter) {
        if (!class_310.method_1551().field_1690.field_1842) {
            int w = context.method_51421(), h = context.method_51443();
            context.method_52706(class_2960.method_60655("minecraft", "hud/crosshair"), (w - 15) / 2, (h - 15) / 2, 15, 15);
            context.method_52706(class_2960.method_60655("minecraft", "hud/hotbar"), w / 2 - 91, h - 22, 182, 22);
        }
    }
}
