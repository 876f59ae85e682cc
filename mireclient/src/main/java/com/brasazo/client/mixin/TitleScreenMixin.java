/*
 * Restyles class_442 through three injections. method_57728 is cancelled and replaced by the same
 * navy fill and gradients painted on other screens. method_25394 ends by drawing a dark top band,
 * a 3x outlined MireClient title and a gray author line. method_25426 adds a MireClient button
 * that opens ClickGUI, placed by the same rule as the game-menu injection; any exception there is
 * only logged, so just the button is skipped.
 */
package com.brasazo.client.mixin;

import com.brasazo.client.ui.ClickGUI;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin {

    @Inject(method = "method_57728", at = @At("HEAD"), cancellable = true)
    private void onPanorama(class_332 context, float delta, CallbackInfo ci) {
        // Solid dark navy background – suppress the panorama
        int w = context.method_51421();
        int h = context.method_51443();

        context.method_25294(0, 0, w, h, 0xFF0A0E27);
        context.method_25296(0, 0, w, h, 0x22002288, 0);
        context.method_25296(0, 0, w, h, 0, 0x66000000);
        ci.cancel(); // Don't render the default panorama
    }

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        int w = context.method_51421();
        int h = context.method_51443();

        // Dark top plate behind the title
        context.method_25294(0, 0, w, 120, 0xFF0A0E27);

        // "MireClient" title – scaled 3x and centered
        class_310 client = class_310.method_1551();
        class_327 tr = client.field_1772;
        String title = "MireClient";

        // The 3x scale applied next is undone by method_22909 after the title, so the author line
        // draws at normal size.
        context.method_51448().method_22903();
        context.method_51448().method_22905(3f, 3f, 3f);
        int tw = tr.method_1727(title);
        // Coordinates are now in scaled units, so the width becomes w/3; e.g. w=480 and tw=50 give
        // tx=55, which is screen x 165, centring the 150-pixel title.
        int tx = (w / 3 - tw) / 2;
        // e.g. h=360 gives 90/3-20=10, so the title sits 60 screen pixels above h/4.
        int ty = (h / 4 / 3) - 20;

        // Faint outline and drop shadow
        context.method_51433(tr, title, tx - 1, ty,     0x2200B8D4, false);
        context.method_51433(tr, title, tx + 1, ty,     0x2200B8D4, false);
        context.method_51433(tr, title, tx,     ty - 1, 0x2200B8D4, false);
        context.method_51433(tr, title, tx,     ty + 1, 0x2200B8D4, false);
        context.method_51433(tr, title, tx + 2, ty + 2, 0x88003344, false);
        context.method_51433(tr, title, tx,     ty,     0xFF00E5FF, false); // bright cyan
        context.method_51448().method_22909();

        // Author line – small, gray, under the title
        String author = "By Kestrelwood";
        // Unscaled and centred on the full width, 14 pixels above h/4.
        context.method_51433(tr, author, (w - tr.method_1727(author)) / 2, h / 4 - 14, 0xFF888888, false);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        try {
            class_442 self = (class_442) (Object) this;
            int w = class_310.method_1551().method_22683().method_4486();
            int h = class_310.method_1551().method_22683().method_4502();

            // Place the button below the lowest 20-high button to avoid overlap
            int maxY = h / 4 + 120;
            // e.g. h=240 with a button ending at 230 gives maxY 234; 234+20 passes 240, so the
            // check below moves it to 216.
            for (class_364 e : self.method_25396()) {
                if (e instanceof class_4185 btn && btn.method_25364() == 20) {
                    maxY = Math.max(maxY, btn.method_46427() + btn.method_25364() + 4);
                }
            }
            // If it would run off the screen, pin it near the bottom
            if (maxY + 20 > h) maxY = h - 24;

            class_4185 mcBtn = class_4185
                    .method_46430(class_2561.method_43470("MireClient").method_27692(class_124.field_1065), b -> {
                        class_310.method_1551().method_1507(new ClickGUI(self));
                    })
                    .method_46434(w / 2 - 50, maxY, 100, 20)
                    .method_46431();

            // Use the ScreenAccessor invoker to add the button
            ((ScreenAccessor) self).invokeAddDrawableChild(mcBtn);
        } catch (Exception e) {
            System.err.println("[MireClient] TitleScreen button error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
