/*
 * Runs once at client start: loads the saved view model settings, registers a key binding on V,
 * and polls it at the end of every client tick. A pending press opens ViewModelConfigScreen with a
 * null parent, but only while field_1755 is null, so the screen never replaces one already
 * showing.
 */
package com.eltavia.fancyviewmodel;

import com.eltavia.fancyviewmodel.config.ViewModelConfig;
import com.eltavia.fancyviewmodel.gui.ViewModelConfigScreen;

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

@Environment(EnvType.CLIENT)
public class FancyViewModelClient implements ClientModInitializer {
    public static final String MOD_ID = "fancy-view-model";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Set once in onInitializeClient and read by the tick lambda registered there.
     */
    private static class_304 configKeyBinding;

    @Override
    public void onInitializeClient() {
        LOGGER.info("Fancy View Model loaded!");
        
        // Load config
        ViewModelConfig.load();
        
        configKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.fancy-view-model.config",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_V,
            "category.fancy-view-model"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (configKeyBinding.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new ViewModelConfigScreen(null));
                }
            }
        });
    }
}
