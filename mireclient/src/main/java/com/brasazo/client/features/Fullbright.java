package com.brasazo.client.features;

import net.minecraft.class_310;
import net.minecraft.class_7172;

/**
 * Turns the gamma option up to the brightest it goes, and back to the player's own value after.
 */
public class Fullbright {
    private static final double FULL_BRIGHTNESS = 1.0;
    private static double previousGamma;

    public static void onEnable() {
        class_7172<Double> gamma = class_310.method_1551().field_1690.method_42473();
        previousGamma = gamma.method_41753();
        gamma.method_41748(FULL_BRIGHTNESS);
    }

    public static void onDisable() {
        class_310.method_1551().field_1690.method_42473().method_41748(previousGamma);
    }
}
