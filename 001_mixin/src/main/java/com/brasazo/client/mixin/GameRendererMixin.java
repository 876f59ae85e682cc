package com.brasazo.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.brasazo.client.MireConfig;
import com.brasazo.client.features.ZoomFeature;

import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_757.class)
public class GameRendererMixin {

    @ModifyReturnValue(method = "method_3196", at = @At("RETURN"))
    private double modifyFov(double fov) {
        class_310 client = class_310.method_1551();
        
        double base = fov;
        
        // Custom FOV
        if (MireConfig.customFov > 0.0F && MireConfig.customFov != client.field_1690.method_41808().method_41753()) {
            base = MireConfig.customFov;
        }

        // Zoom override
        if (MireConfig.zoomEnabled && ZoomFeature.isZooming()
                && client.field_1690.method_31044().method_31034()) {
            return base * MireConfig.zoomLevel;
        }

        return base;
    }
}
