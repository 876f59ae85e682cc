/*
 * Lets the user edit the right and left hand transform values held in the shared ViewModelConfig
 * instance. method_25426 builds two tab buttons, the ten sliders for the tab that currentTab
 * selects, a mod toggle, and Reset, Save and Cancel buttons. Sliders write straight into config
 * fields as they move. The toggle and Reset save at once, Save & Close saves, and Cancel reloads
 * the stored config to drop unsaved slider edits. Changing tab or resetting calls method_41843, so
 * the widgets are rebuilt and read currentTab and the config again.
 */
package com.eltavia.fancyviewmodel.gui;

import com.eltavia.fancyviewmodel.config.ViewModelConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ViewModelConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * Fetched once in the constructor; slider callbacks and buttons write into it directly.
     */
    private final ViewModelConfig config;
    /**
     * Only 0 or 1 are ever assigned, which keeps the tabs lookup in method_25394 in bounds.
     * Because it is a field, it survives the widget rebuild.
     */
    private int currentTab = 0; // 0 = Right Hand, 1 = Left Hand
    /**
     * Kept so updateTabButtons can relabel both after they are created.
     */
    private class_4185 rightHandButton;
    private class_4185 leftHandButton;

    public ViewModelConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Fancy View Model Config"));
        this.parent = parent;
        this.config = ViewModelConfig.getInstance();
    }

    @Override
    protected void method_25426() {
        // Every control is placed relative to this horizontal middle; sliders span centerX - 150
        // to centerX + 150.
        int centerX = this.field_22789 / 2;
        int startY = 60;

        // Tab buttons
        rightHandButton = this.method_37063(class_4185.method_46430(class_2561.method_43470("Right Hand"), button -> {
            currentTab = 0;
            // The slider set is picked only during method_25426, so the rebuild is what swaps in
            // the other hand's sliders.
            this.method_41843();
        }).method_46434(centerX - 100, 30, 100, 20).method_46431());

        leftHandButton = this.method_37063(class_4185.method_46430(class_2561.method_43470("Left Hand"), button -> {
            currentTab = 1;
            this.method_41843();
        }).method_46434(centerX, 30, 100, 20).method_46431());

        // Must run after both tab buttons are assigned, since it relabels them.
        updateTabButtons();

        if (currentTab == 0) {
            addRightHandSliders(centerX, startY);
        } else {
            addLeftHandSliders(centerX, startY);
        }

        // Enable/Disable toggle
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Mod Enabled: " + (config.enabled ? "ON" : "OFF")), button -> {
            // Flips the flag, relabels this same button and saves right away, so pressing Cancel
            // afterwards does not undo the toggle.
            config.enabled = !config.enabled;
            button.method_25355(class_2561.method_43470("Mod Enabled: " + (config.enabled ? "ON" : "OFF")));
            ViewModelConfig.save();
        }).method_46434(centerX - 100, this.field_22790 - 80, 200, 20).method_46431());

        // Reset button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset Current"), button -> {
            // Only the visible tab is reset: positions and rotations go to 0 and every scale goes
            // to 1.
            if (currentTab == 0) {
                // Reset right hand
                config.rightHandX = config.rightHandY = config.rightHandZ = 0.0f;
                config.rightHandRotX = config.rightHandRotY = config.rightHandRotZ = 0.0f;
                config.rightHandScale = config.rightHandScaleX = config.rightHandScaleY = config.rightHandScaleZ = 1.0f;
            } else {
                // Reset left hand
                config.leftHandX = config.leftHandY = config.leftHandZ = 0.0f;
                config.leftHandRotX = config.leftHandRotY = config.leftHandRotZ = 0.0f;
                config.leftHandScale = config.leftHandScaleX = config.leftHandScaleY = config.leftHandScaleZ = 1.0f;
            }
            // Saved immediately, so Cancel cannot restore the old values. The rebuild then
            // recreates the sliders from the reset fields, since existing sliders keep their own
            // position in field_22753.
            ViewModelConfig.save();
            this.method_41843();
        }).method_46434(centerX - 155, this.field_22790 - 50, 100, 20).method_46431());

        // Save and Cancel buttons
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save & Close"), button -> {
            // Slider edits already live in config, so saving is all that is needed before
            // returning to the parent through method_25419.
            ViewModelConfig.save();
            this.method_25419();
        }).method_46434(centerX - 50, this.field_22790 - 50, 100, 20).method_46431());

        // Bottom row: Reset, Save & Close and Cancel are each 100 wide at centerX - 155, - 50 and
        // + 55. That gives -155 to -55, -50 to 50 and 55 to 155, with 5 pixel gaps between them.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> {
            // Reload config to discard changes
            ViewModelConfig.load();
            // Discards only slider edits made since the last save; toggle and Reset changes were
            // already written.
            this.method_25419();
        }).method_46434(centerX + 55, this.field_22790 - 50, 100, 20).method_46431());
    }

    /**
     * Marks the active tab by wrapping its label in arrow characters and puts the plain label back
     * on the other tab.
     */
    private void updateTabButtons() {
        if (currentTab == 0) {
            rightHandButton.method_25355(class_2561.method_43470("\u25ba Right Hand \u25c4"));
            leftHandButton.method_25355(class_2561.method_43470("Left Hand"));
        } else {
            rightHandButton.method_25355(class_2561.method_43470("Right Hand"));
            leftHandButton.method_25355(class_2561.method_43470("\u25ba Left Hand \u25c4"));
        }
    }

    /**
     * Ten sliders in three groups: positions -2 to 2, rotations -180 to 180, and scales 0.1 to 3.
     * Rows are 25 apart, with a 35 gap before Rotation and before Width, so top edges run from
     * startY to startY + 255, that is 60 to 315. Callbacks only assign to config; nothing here
     * saves.
     */
    private void addRightHandSliders(int centerX, int startY) {
        // Position controls
        this.method_37063(new FloatSliderWidget(centerX - 150, startY, 300, 20, 
            class_2561.method_43470("X Position: "), config.rightHandX, -2.0f, 2.0f, value -> config.rightHandX = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 25, 300, 20, 
            class_2561.method_43470("Y Position: "), config.rightHandY, -2.0f, 2.0f, value -> config.rightHandY = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 50, 300, 20, 
            class_2561.method_43470("Z Position: "), config.rightHandZ, -2.0f, 2.0f, value -> config.rightHandZ = value));

        // Rotation controls
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 85, 300, 20, 
            class_2561.method_43470("X Rotation: "), config.rightHandRotX, -180.0f, 180.0f, value -> config.rightHandRotX = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 110, 300, 20, 
            class_2561.method_43470("Y Rotation: "), config.rightHandRotY, -180.0f, 180.0f, value -> config.rightHandRotY = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 135, 300, 20, 
            class_2561.method_43470("Z Rotation: "), config.rightHandRotZ, -180.0f, 180.0f, value -> config.rightHandRotZ = value));

        // Scale controls
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 170, 300, 20, 
            class_2561.method_43470("Overall Scale: "), config.rightHandScale, 0.1f, 3.0f, value -> config.rightHandScale = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 205, 300, 20, 
            class_2561.method_43470("Width (X): "), config.rightHandScaleX, 0.1f, 3.0f, value -> config.rightHandScaleX = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 230, 300, 20, 
            class_2561.method_43470("Height (Y): "), config.rightHandScaleY, 0.1f, 3.0f, value -> config.rightHandScaleY = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 255, 300, 20, 
            class_2561.method_43470("Thickness (Z): "), config.rightHandScaleZ, 0.1f, 3.0f, value -> config.rightHandScaleZ = value));
    }

    /**
     * Mirror of addRightHandSliders with the same rows and ranges, bound to the leftHand fields.
     */
    private void addLeftHandSliders(int centerX, int startY) {
        // Position controls
        this.method_37063(new FloatSliderWidget(centerX - 150, startY, 300, 20, 
            class_2561.method_43470("X Position: "), config.leftHandX, -2.0f, 2.0f, value -> config.leftHandX = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 25, 300, 20, 
            class_2561.method_43470("Y Position: "), config.leftHandY, -2.0f, 2.0f, value -> config.leftHandY = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 50, 300, 20, 
            class_2561.method_43470("Z Position: "), config.leftHandZ, -2.0f, 2.0f, value -> config.leftHandZ = value));

        // Rotation controls
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 85, 300, 20, 
            class_2561.method_43470("X Rotation: "), config.leftHandRotX, -180.0f, 180.0f, value -> config.leftHandRotX = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 110, 300, 20, 
            class_2561.method_43470("Y Rotation: "), config.leftHandRotY, -180.0f, 180.0f, value -> config.leftHandRotY = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 135, 300, 20, 
            class_2561.method_43470("Z Rotation: "), config.leftHandRotZ, -180.0f, 180.0f, value -> config.leftHandRotZ = value));

        // Scale controls
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 170, 300, 20, 
            class_2561.method_43470("Overall Scale: "), config.leftHandScale, 0.1f, 3.0f, value -> config.leftHandScale = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 205, 300, 20, 
            class_2561.method_43470("Width (X): "), config.leftHandScaleX, 0.1f, 3.0f, value -> config.leftHandScaleX = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 230, 300, 20, 
            class_2561.method_43470("Height (Y): "), config.leftHandScaleY, 0.1f, 3.0f, value -> config.leftHandScaleY = value));
        this.method_37063(new FloatSliderWidget(centerX - 150, startY + 255, 300, 20, 
            class_2561.method_43470("Thickness (Z): "), config.leftHandScaleZ, 0.1f, 3.0f, value -> config.leftHandScaleZ = value));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // super.method_25394 draws the background and the widgets, so the text comes after it to
        // end up on top.
        super.method_25394(context, mouseX, mouseY, delta);
        // The title at y 6 and the current tab at y 16 are both centred, above the tab buttons at
        // y 30.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 6, 0xFFFFFF);
        
        // Show current tab info
        String[] tabs = {"Right Hand", "Left Hand"};
        context.method_27534(this.field_22793, 
            class_2561.method_43470("Current: " + tabs[currentTab]), this.field_22789 / 2, 16, 0xFFFF55);
    }

    @Override
    public void method_25419() {
        // Returns to parent rather than just closing; when the key binding opens the screen,
        // parent is null.
        this.field_22787.method_1507(parent);
    }
}
