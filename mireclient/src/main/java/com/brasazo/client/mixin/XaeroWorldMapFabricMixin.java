/*
 * When the targeted WorldMapFabric's fetchModFile ends with null, returns
 * <gameDir>/mods/mireclient-xaeroworldmap-bundled.jar instead, and a non-null path is kept. Unlike
 * the platform-helper injection, the file name here is fixed, and its existence is not checked.
 */
package com.brasazo.client.mixin;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "xaero/map/WorldMapFabric")
public class XaeroWorldMapFabricMixin {

    @Inject(method = "fetchModFile()Ljava/nio/file/Path;", at = @At("TAIL"), cancellable = true, remap = false)
    private void mire$fixModFile(CallbackInfoReturnable<Path> cir) {
        if (cir.getReturnValue() == null) {
            cir.setReturnValue(FabricLoader.getInstance().getGameDir().resolve("mods").resolve("mireclient-xaeroworldmap-bundled.jar"));
        }
    }
}
