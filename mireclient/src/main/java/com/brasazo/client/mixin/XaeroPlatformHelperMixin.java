/*
 * When the targeted FabricPlatformHelper's getModFile ends with null, returns
 * <gameDir>/mods/mireclient-<modId>-bundled.jar instead; e.g. modId abc gives
 * mireclient-abc-bundled.jar. Non-null results are kept, and the path is built without checking
 * that the file exists.
 */
package com.brasazo.client.mixin;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "xaero/common/platform/services/FabricPlatformHelper")
public class XaeroPlatformHelperMixin {

    @Inject(method = "getModFile(Ljava/lang/String;)Ljava/nio/file/Path;", at = @At("TAIL"), cancellable = true, remap = false)
    private void mire$fixModFile(String modId, CallbackInfoReturnable<Path> cir) {
        if (cir.getReturnValue() == null) {
            cir.setReturnValue(FabricLoader.getInstance().getGameDir().resolve("mods").resolve("mireclient-" + modId + "-bundled.jar"));
        }
    }
}
