/*
 * Slider that maps its normalized position back onto the float range min to max. It shows the
 * prefix plus that value to two decimals, and hands the mapped value to the callback from
 * method_25344.
 */
package com.eltavia.fancyviewmodel.gui;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
public class FloatSliderWidget extends class_357 {
    private final class_2561 prefix;
    private final float min;
    private final float max;
    private final Consumer<Float> callback;

    public FloatSliderWidget(int x, int y, int width, int height, class_2561 prefix, float value, float min, float max, Consumer<Float> callback) {
        // Example: value 0.5 in the range -2 to 2 starts the slider at (0.5 + 2) / 4 = 0.625, and
        // -2 + 0.625 * 4 gives 0.5 back. max must exceed min.
        super(x, y, width, height, class_2561.method_43473(), (value - min) / (max - min));
        this.prefix = prefix;
        this.min = min;
        this.max = max;
        this.callback = callback;
        // Called here because the label passed to super is empty.
        this.method_25346();
    }

    @Override
    protected void method_25346() {
        float currentValue = min + (float)this.field_22753 * (max - min);
        this.method_25355(class_2561.method_43470(prefix.getString() + String.format("%.2f", currentValue)));
    }

    @Override
    protected void method_25344() {
        float currentValue = min + (float)this.field_22753 * (max - min);
        callback.accept(currentValue);
    }
}
