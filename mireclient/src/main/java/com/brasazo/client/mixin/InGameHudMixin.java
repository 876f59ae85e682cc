/*
 * At the end of class_329's method_1753, draws the client's overlays after the rest of that
 * method. The four HUD renderers run first, in order, on the same context. A centred sprite
 * follows when the indicator is on, field_1842 is false and field_1692 is a class_1657, and an
 * edit-mode label comes last.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.MireConfig;
import com.brasazo.client.hud.ArmorRenderer;
import com.brasazo.client.hud.HudRenderer;
import com.brasazo.client.hud.KeystrokesRenderer;
import com.brasazo.client.hud.PotionRenderer;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {

    /**
     * Built once and reused every frame.
     */
    private static final class_2960 CROSSHAIR_INDICATOR = class_2960.method_60655("mireclient", "crosshair_indicator");

    @Inject(method = "method_1753", at = @At("TAIL"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Draw our HUD elements
        HudRenderer.render(context);
        KeystrokesRenderer.render(context);
        ArmorRenderer.render(context);
        PotionRenderer.render(context);

        // Crosshair indicator
        class_310 client = class_310.method_1551();
        if (MireConfig.crosshairIndicatorEnabled && !client.field_1690.field_1842 && client.field_1692 instanceof class_1657) {
            // (w-15)/2 centres the 15-pixel sprite; e.g. w=427 gives x=206, with integer division
            // dropping the half pixel.
            int w = context.method_51421();
            int h = context.method_51443();
            // 15x15 indicator texture, centered on screen
            context.method_52706(CROSSHAIR_INDICATOR, (w - 15) / 2, (h - 15) / 2, 15, 15);
        }

        // Draw HUD Edit Mode banner
        if (MireConfig.editMode) {
            class_327 tr = client.field_1772;
            String text = "F7 to exit";
            int w = context.method_51421();
            // Right-aligned by subtracting the text width plus a 10-pixel margin; alpha 0x44 keeps
            // it faint.
            context.method_51433(tr, text, w - tr.method_1727(text) - 10, 10, 0x44FFFFFF, false);
        }
    }
}
