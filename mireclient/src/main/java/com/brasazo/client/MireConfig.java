package com.brasazo.client;

/**
 * MireClient's settings, set in ClickGUI (editMode by F7) and read by the mixins as they run.
 */
public class MireConfig {
    public static boolean fullbrightEnabled = false;
    public static float customFov = 0.0F; // 0 = off
    public static boolean zoomEnabled = false;
    public static float zoomLevel = 0.25F; // the FOV is multiplied by it while zooming
    public static boolean crosshairIndicatorEnabled = false;
    public static boolean editMode = false;
    public static boolean fastUseEnabled = false;
    public static boolean fpsBoostEnabled = false;
    public static boolean noWeatherEnabled = false;
}
