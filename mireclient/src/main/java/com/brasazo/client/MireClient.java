/*
 * Client entry point that registers two key bindings in one category and adds a listener run at
 * the end of every client tick. The zoom binding is stored on ZoomFeature's static field, so
 * ZoomFeature.isZooming() works only after onInitializeClient() has run. The edit-mode flag in
 * MireConfig changes only inside that tick listener, never at the moment the key goes down.
 */
package com.brasazo.client;

import com.brasazo.client.features.ZoomFeature;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-only entry point; it registers the zoom key and the F7 key that switches HUD edit mode.
 */
@Environment(EnvType.CLIENT)
public class MireClient implements ClientModInitializer {
    public static final String MOD_ID = "mireclient";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static class_304 editModeKeyBinding;

    @Override
    public void onInitializeClient() {
        LOGGER.info("MireClient loaded!");

        // ZoomFeature reads whether it is held
        ZoomFeature.zoomKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mireclient.zoom",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_C,
            "category.mireclient"
        ));

        editModeKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mireclient.edit_mode",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_F7,
            "category.mireclient"
        ));

        // Draining method_1436 in a loop toggles once per press counted since the last tick, so
        // two presses within one tick leave the mode as it was.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (editModeKeyBinding.method_1436()) {
                MireConfig.editMode = !MireConfig.editMode;
            }
        });
    }
}
