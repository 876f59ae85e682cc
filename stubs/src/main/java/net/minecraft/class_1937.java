// Stand-in (Minecraft): the world, in a thunderstorm. Each gradient goes from its last value to its
// current one as the tick delta goes from 0 to 1.
package net.minecraft;

public class class_1937 {
    static final class_2394 RAIN = new class_2394() { };
    private final float lastRainGradient = 1.0F, rainGradient = 1.0F, lastThunderGradient = 1.0F, thunderGradient = 1.0F;

    public float method_8430(float delta) { return lastRainGradient + delta * (rainGradient - lastRainGradient); }
    public float method_8478(float delta) { return lastThunderGradient + delta * (thunderGradient - lastThunderGradient); }
}
