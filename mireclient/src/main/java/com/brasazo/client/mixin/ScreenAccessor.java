package com.brasazo.client.mixin;

import net.minecraft.class_364;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Accessor to call the protected addDrawableChild method on Screen.
 * Used by the menu mixins to inject MireClient buttons.
 */
@Mixin(class_437.class)
public interface ScreenAccessor {
    @Invoker("method_37063")
    <T extends class_364> T invokeAddDrawableChild(T widget);
}
