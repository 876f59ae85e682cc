/*
 * Adjusts the double returned by class_757's method_3196. When the boolean argument is false the
 * value passes through unchanged. Otherwise a positive MireConfig.customFov rescales it against
 * the game's FOV option. While zoom is enabled, ZoomFeature reports zooming and method_31034 is
 * true, the result is multiplied by MireConfig.zoomLevel.
 */
package com.brasazo.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.brasazo.client.MireConfig;
import com.brasazo.client.features.ZoomFeature;

import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_757.class)
public class GameRendererMixin {

    @ModifyReturnValue(method = "method_3196", at = @At("RETURN"))
    private double modifyFov(double fov, @Local(argsOnly = true) boolean changingFov) {
        class_310 client = class_310.method_1551();
        
        // The hand's FOV is fixed and stays so
        if (!changingFov) return fov;
        double base = fov;
        
        // Custom FOV takes the option's place; the multipliers (sprinting, water) stay
        if (MireConfig.customFov > 0.0F && MireConfig.customFov != client.field_1690.method_41808().method_41753()) {
            // Dividing by the option keeps the multipliers already in fov; e.g. fov 77, option 70
            // and customFov 90 give 99.
            base = fov * MireConfig.customFov / client.field_1690.method_41808().method_41753();
        }

        // Zoom override
        if (MireConfig.zoomEnabled && ZoomFeature.isZooming()
                && client.field_1690.method_31044().method_31034()) {
            return base * MireConfig.zoomLevel;
        }

        return base;
    }
}
