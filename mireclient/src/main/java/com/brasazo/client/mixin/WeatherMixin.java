package com.brasazo.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.brasazo.client.MireConfig;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

// Suppresses rain and thunder while noWeather is enabled
@Mixin(class_1937.class)
public class WeatherMixin {

    // This forces the rain gradient to stay 0.0F if noWeather is enabled
    @ModifyReturnValue(method = "method_8430", at = @At("RETURN"))
    private float modifyRain(float gradient) {
        if (MireConfig.noWeatherEnabled) {
            return 0.0F;
        }
        return gradient;
    }

    // This forces the thunder gradient to stay 0.0F if noWeather is enabled
    @ModifyReturnValue(method = "method_8478", at = @At("RETURN"))
    private float modifyThunder(float gradient) {
        if (MireConfig.noWeatherEnabled) {
            return 0.0F;
        }
        return gradient;
    }
}
