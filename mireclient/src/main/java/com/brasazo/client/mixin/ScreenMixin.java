/*
 * After class_437's method_25420 draws a background, paints an opaque navy fill and two gradients
 * across the whole screen over it. class_465 and class_408 instances return early and keep the
 * default.
 */
package com.brasazo.client.mixin;

import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class ScreenMixin {

    @Inject(method = "method_25420", at = @At("TAIL"))
    private void onBackground(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Skip container screens and chat
        if ((Object) this instanceof class_465) return;
        if ((Object) this instanceof class_408) return;

        int w = context.method_51421();
        int h = context.method_51443();

        // Solid dark navy base with two vertical gradient overlays
        context.method_25294(0, 0, w, h, 0xFF0A0E27);
        context.method_25296(0, 0, w, h, 0x22002288, 0);
        context.method_25296(0, 0, w, h, 0, 0x66000000);
    }
}
