/*
 * Answers whether the zoom key is held now; before MireClient assigns the binding it throws
 * NullPointerException.
 */
package com.brasazo.client.features;

import net.minecraft.class_304;

public class ZoomFeature {
    /** Registered by MireClient at start. */
    public static class_304 zoomKeyBinding;

    public static boolean isZooming() {
        return zoomKeyBinding.method_1434();
    }
}
