package com.brasazo.client.mixin;

import com.brasazo.client.MireConfig;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

// Suppresses rain and thunder while noWeather is enabled
@Mixin(class_1937.class)
public class WeatherMixin {

    // This forces the rain gradient to stay 0.0F if noWeather is enabled
    @ModifyVariable(method = "method_8430", at = @At("HEAD"), argsOnly = true)
    private float modifyRain(float delta) {
        if (MireConfig.noWeatherEnabled) {
            return 0.0F;
        }
        return delta;
    }

    // This forces the thunder gradient to stay 0.0F if noWeather is enabled
    @ModifyVariable(method = "method_8478", at = @At("HEAD"), argsOnly = true)
    private float modifyThunder(float delta) {
        if (MireConfig.noWeatherEnabled) {
            return 0.0F;
        }
        return delta;
    }
}
