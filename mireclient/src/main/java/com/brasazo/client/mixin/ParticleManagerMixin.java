/*
 * While MireConfig.fpsBoostEnabled is set, every call to this overload of class_702's method_3056
 * returns null before its body runs; with the flag off the call proceeds unchanged.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.MireConfig;

import net.minecraft.class_2394;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_702.class)
public class ParticleManagerMixin {

    @Inject(
            method = "method_3056(Lnet/minecraft/class_2394;DDDDDD)Lnet/minecraft/class_703;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void mire$skipParticles(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ, CallbackInfoReturnable<class_703> cir) {
        if (MireConfig.fpsBoostEnabled) {
            // setReturnValue also cancels the call, so callers get a null class_703 here.
            cir.setReturnValue(null);
        }
    }
}
