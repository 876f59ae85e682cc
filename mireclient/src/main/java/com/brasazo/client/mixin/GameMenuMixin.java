/*
 * After class_433's method_25426 has built its widgets, adds a 100x20 MireClient button below the
 * existing 20-high buttons, and pressing it opens a ClickGUI given this screen. The button goes in
 * through ScreenAccessor's invoker. Any exception is only printed to stderr, so a failure skips
 * the button without escaping the menu's init.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.ui.ClickGUI;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_433;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class GameMenuMixin {

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        try {
            class_433 self = (class_433) (Object) this;
            int w = class_310.method_1551().method_22683().method_4486();
            int h = class_310.method_1551().method_22683().method_4502();

            // Place the button below the lowest 20-high button to avoid overlap
            int maxY = h / 4 + 120;
            for (class_364 e : self.method_25396()) {
                if (e instanceof class_4185 btn && btn.method_25364() == 20) {
                    // Each 20-high button may raise maxY to its bottom plus a 4-pixel gap; e.g.
                    // with h=480 the floor is 240, and a button at y=228 lifts it to 252.
                    maxY = Math.max(maxY, btn.method_46427() + btn.method_25364() + 4);
                }
            }
            // If it would run off the screen, pin it near the bottom
            if (maxY + 20 > h) maxY = h - 24;

            // x = w/2 - 50 centres the 100-pixel-wide button.
            class_4185 mcBtn = class_4185
                    .method_46430(class_2561.method_43470("MireClient").method_27692(class_124.field_1065), b -> {
                        class_310.method_1551().method_1507(new ClickGUI(self));
                    })
                    .method_46434(w / 2 - 50, maxY, 100, 20)
                    .method_46431();

            ((ScreenAccessor) self).invokeAddDrawableChild(mcBtn);
        } catch (Exception e) {
            System.err.println("[MireClient] GameMenu button error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
