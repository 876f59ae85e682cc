/*
 * Replaces the int constant 4 in class_310's method_1583 with 1 while MireConfig.fastUseEnabled is
 * set; the flag is read each time, so toggling applies at once.
 */
package com.brasazo.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.brasazo.client.MireConfig;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_310.class)
public class MinecraftClientMixin {

    @ModifyExpressionValue(method = "method_1583", at = @At(value = "CONSTANT", args = "intValue=4"))
    private int modifyItemUseCooldown(int original) {
        return MireConfig.fastUseEnabled ? 1 : original;
    }
}
