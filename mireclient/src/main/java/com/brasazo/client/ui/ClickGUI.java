/*
 * Builds a settings screen whose widgets write straight into MireConfig's static fields, so other
 * code sees a change on its next read of them. method_25426 lays out six 150-wide toggles in three
 * rows of two, then two 300-wide sliders, all placed relative to the screen centre. Each widget
 * takes its starting label or value from MireConfig as it is built, so reopening the screen shows
 * the current settings. Done, like any other close that goes through method_25419, reopens the
 * screen passed in as parent.
 */
package com.brasazo.client.ui;

import com.brasazo.client.MireConfig;
import com.eltavia.fancyviewmodel.gui.FloatSliderWidget;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Settings for every MireConfig value but editMode, which F7 switches. Each change applies at once.
 */
@Environment(EnvType.CLIENT)
public class ClickGUI extends class_437 {
    private final class_437 parent;

    public ClickGUI(class_437 parent) {
        super(class_2561.method_43470("MireClient"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The left column starts at centre − 155 and the right at centre + 5; with 150-wide
        // buttons that leaves a 10-pixel gap around the centre. On an 854-wide screen the columns
        // start at 272 and 432.
        int centerX = this.field_22789 / 2;

        // ON/OFF switches, two a row
        addToggle("Fullbright", () -> MireConfig.fullbrightEnabled, value -> MireConfig.fullbrightEnabled = value, centerX - 155, 40);
        addToggle("Zoom", () -> MireConfig.zoomEnabled, value -> MireConfig.zoomEnabled = value, centerX + 5, 40);
        addToggle("Crosshair Indicator", () -> MireConfig.crosshairIndicatorEnabled, value -> MireConfig.crosshairIndicatorEnabled = value, centerX - 155, 65);
        addToggle("Fast Use", () -> MireConfig.fastUseEnabled, value -> MireConfig.fastUseEnabled = value, centerX + 5, 65);
        addToggle("FPS Boost", () -> MireConfig.fpsBoostEnabled, value -> MireConfig.fpsBoostEnabled = value, centerX - 155, 90);
        addToggle("No Weather", () -> MireConfig.noWeatherEnabled, value -> MireConfig.noWeatherEnabled = value, centerX + 5, 90);

        // The slider starts from the current setting each time the screen is built; its lowest
        // value, 0, is the one MireConfig treats as off.
        this.method_37063(new FloatSliderWidget(centerX - 150, 125, 300, 20,
            class_2561.method_43470("Custom FOV (0 = off): "), MireConfig.customFov, 0.0f, 110.0f, value -> MireConfig.customFov = value));
        // The range is 0.1 to 1.0, and at 1.0 the FOV multiplier leaves the view unchanged.
        this.method_37063(new FloatSliderWidget(centerX - 150, 150, 300, 20,
            class_2561.method_43470("Zoom Level: "), MireConfig.zoomLevel, 0.1f, 1.0f, value -> MireConfig.zoomLevel = value));

        // Done calls the overridden method_25419, so it returns to parent the same way as any
        // other close.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
            .method_46434(centerX - 50, this.field_22790 - 50, 100, 20).method_46431());
    }

    private void addToggle(String name, BooleanSupplier setting, Consumer<Boolean> setter, int x, int y) {
        // The handler re-reads the setting instead of keeping a local flag, so the new value is
        // the negation of whatever MireConfig holds at click time. The label is then rebuilt from
        // that same field.
        this.method_37063(class_4185.method_46430(toggleLabel(name, setting.getAsBoolean()), button -> {
            setter.accept(!setting.getAsBoolean());
            button.method_25355(toggleLabel(name, setting.getAsBoolean()));
        }).method_46434(x, y, 150, 20).method_46431());
    }

    private static class_2561 toggleLabel(String name, boolean on) {
        // Example: "Fast Use: ON"; the tests match these exact strings.
        return class_2561.method_43470(name + ": " + (on ? "ON" : "OFF"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Drawn after super so the title, centred at y 15, lies over whatever super painted.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
    }

    /**
     * Whichever screen opened ClickGUI, the title screen or the game menu, is reopened instead of
     * going straight back to the game.
     */
    @Override
    public void method_25419() {
        // Back to the screen it was opened from
        this.field_22787.method_1507(parent);
    }
}
