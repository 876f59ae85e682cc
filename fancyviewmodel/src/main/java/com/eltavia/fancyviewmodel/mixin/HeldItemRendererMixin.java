/*
 * Hooks the start of method_3233 in class_759 to adjust `matrices` from the user's viewmodel
 * settings before the original method runs. Each call reads ViewModelConfig, stops early if the
 * config is disabled or if `mode` is neither field_4322 nor field_4321, and otherwise chooses the
 * right-hand or left-hand value set. It then calls into `matrices` in a fixed order: offset, X, Y
 * and Z rotations, uniform scale, then per-axis scale.
 */
package com.eltavia.fancyviewmodel.mixin;

import com.eltavia.fancyviewmodel.config.ViewModelConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Fabric loads this mixin only in the client environment.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public class HeldItemRendererMixin {

    /**
     * Injects at the HEAD of renderItem to apply viewmodel transformations.
     * This modifies the MatrixStack before the item is rendered.
     */
    @Inject(
        method = "method_3233",
        at = @At(
            value = "HEAD"
        )
    )
    private void applyViewModelTransforms(
            class_1309 entity, 
            class_1799 stack, 
            class_811 mode, 
            boolean leftHanded, 
            class_4587 matrices, 
            class_4597 vertexConsumers, 
            int light, 
            CallbackInfo ci) {
        
        // The config is fetched on every invocation, so this class keeps none of its values
        // between renders.
        ViewModelConfig config = ViewModelConfig.getInstance();
        
        // Check if viewmodel editor is enabled
        if (!config.enabled) {
            // The callback is never cancelled, so returning here leaves the original method to run
            // with `matrices` untouched.
            return;
        }
        
        // Only apply to first-person hand rendering
        if (mode != class_811.field_4322 && 
            mode != class_811.field_4321) {
            // Every other mode value passes through without changes.
            return;
        }
        
        // Apply different transformations for right and left hand
        boolean isRightHand = mode == class_811.field_4322;
        
        // The else branch can only be field_4321, because all other modes have already returned.
        if (isRightHand) {
            matrices.method_46416(config.rightHandX, config.rightHandY, config.rightHandZ);
            // Rotate around X, Y, then Z
            if (config.rightHandRotX != 0f) {
                // An exact 0 skips the call; for example, RotX 30 with RotY and RotZ both 0 makes
                // a single rotation call.
                matrices.method_22907(class_7833.field_40714.rotationDegrees(config.rightHandRotX));
            }
            if (config.rightHandRotY != 0f) {
                matrices.method_22907(class_7833.field_40716.rotationDegrees(config.rightHandRotY));
            }
            if (config.rightHandRotZ != 0f) {
                matrices.method_22907(class_7833.field_40718.rotationDegrees(config.rightHandRotZ));
            }
            // The uniform and per-axis steps are independent, so when both differ from 1.0 both
            // calls are made. The tests use exact float equality, so 0.9999 still triggers a call.
            if (config.rightHandScale != 1.0f) {
                matrices.method_22905(config.rightHandScale, config.rightHandScale, config.rightHandScale);
            }
            // Apply individual axis scaling
            if (config.rightHandScaleX != 1.0f || config.rightHandScaleY != 1.0f || config.rightHandScaleZ != 1.0f) {
                matrices.method_22905(config.rightHandScaleX, config.rightHandScaleY, config.rightHandScaleZ);
            }
        } else {
            // This branch mirrors the right-hand steps in the same order, reading the left-hand
            // fields.
            matrices.method_46416(config.leftHandX, config.leftHandY, config.leftHandZ);
            // Rotate around X, Y, then Z
            if (config.leftHandRotX != 0f) {
                matrices.method_22907(class_7833.field_40714.rotationDegrees(config.leftHandRotX));
            }
            if (config.leftHandRotY != 0f) {
                matrices.method_22907(class_7833.field_40716.rotationDegrees(config.leftHandRotY));
            }
            if (config.leftHandRotZ != 0f) {
                matrices.method_22907(class_7833.field_40718.rotationDegrees(config.leftHandRotZ));
            }
            if (config.leftHandScale != 1.0f) {
                matrices.method_22905(config.leftHandScale, config.leftHandScale, config.leftHandScale);
            }
            // Apply individual axis scaling
            if (config.leftHandScaleX != 1.0f || config.leftHandScaleY != 1.0f || config.leftHandScaleZ != 1.0f) {
                matrices.method_22905(config.leftHandScaleX, config.leftHandScaleY, config.leftHandScaleZ);
            }
        }
    }
}
