/*
 * Checks MireConfig.fullbrightEnabled at the start of every method_5773 call on class_746 and
 * calls Fullbright.onEnable or onDisable only when the setting differs from the state last acted
 * on, so each toggle fires once.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.MireConfig;
import com.brasazo.client.features.Fullbright;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class ClientPlayerEntityMixin {

    /**
     * Static and starts false, so a setting already on at the first call fires onEnable once.
     */
    @Unique
    private static boolean wasFullbright = false;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // Switch fullbright on or off when the config setting changes
        if (MireConfig.fullbrightEnabled && !wasFullbright) {
            Fullbright.onEnable();
            wasFullbright = true;
        } else if (!MireConfig.fullbrightEnabled && wasFullbright) {
            Fullbright.onDisable();
            wasFullbright = false;
        }
    }
}
