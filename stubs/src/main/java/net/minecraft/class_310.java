// Stand-in (Minecraft): the client. Its game loop, method_1514, runs a player's typed commands, one a line
// on standard input (see the README).
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_757 field_1773 = new class_757();
    private final class_329 field_1705 = new class_329();
    private final class_702 field_1713 = new class_702();
    private final class_1041 window = new class_1041();
    public class_437 field_1755;
    public class_746 field_1724;
    public class_1937 field_1687;
    public class_1297 field_1692;
    private int field_1752, fps, frames;
    private long fpsSecond = System.currentTimeMillis();

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public int method_47599() { return fps; }

    public void method_1507(class_437 screen) {
        if (screen == null && field_1687 == null) screen = new class_442();
        // The old screen is replaced without the removed() call that Minecraft's setScreen makes
        // on it first.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
        System.out.println("screen: " + (screen == null ? "none" : screen.field_22785.getString()));
    }

    void joinWorld() {
        field_1687 = new class_1937();
        field_1724 = new class_746();
        method_1507(null);
    }

    private void method_1583() {
        // Only the 4-tick cooldown is set here; Minecraft's item use also tries to use the held
        // item on the targeted block or entity.
        this.field_1752 = 4;
    }

    public void method_1574() {
        if (field_1752 > 0) field_1752--;
        if (field_1724 != null) {
            while (field_1755 == null && field_1690.field_1824.method_1436()) field_1690.method_31043(field_1690.method_31044().method_31036());
            while (field_1755 == null && field_1690.field_1822.method_1436()) method_1507(new class_490());
            while (field_1755 == null && field_1690.field_1890.method_1436()) method_1507(new class_408(""));
            field_1724.method_5773();
            if (field_1687.method_8430(1.0F) > 0.0F) field_1713.method_3056(class_1937.RAIN, 0.5, 74.0, 0.5, 0, 0, 0);
        }
        // where Fabric API's own hook fires its event
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    private void render() {
        frames++;
        if (System.currentTimeMillis() - fpsSecond >= 1000) {
            fps = frames;
            frames = 0;
            fpsSecond = System.currentTimeMillis();
        }
        class_332 context = new class_332(window.method_4486(), window.method_4502());
        if (field_1687 != null) {
            System.out.printf("world fov=%.2f gamma=%.2f rain=%.2f thunder=%.2f particles=%d hand=%.2f%n", field_1773.method_3196(1.0F, true),
                    field_1690.method_42473().method_41753(), field_1687.method_8430(1.0F), field_1687.method_8478(1.0F), field_1713.particles.size(), field_1773.method_3196(1.0F, false));
            field_1773.renderHands(field_1724, field_1690.method_31044().method_31034());
            field_1705.method_1753(context, new class_9779());
        }
        if (field_1755 != null) field_1755.method_25394(context, 0, 0, 1.0F);
    }

    private void onKey(int key, boolean down) {
        if (down && field_1755 != null) {
            // Escape closes any screen here, while Minecraft's screens close only when
            // shouldCloseOnEsc allows it.
            if (key == 256) field_1755.method_25419();
            return;
        }
        if (down && key == 256 && field_1687 != null) method_1507(new class_433());
        if (down && key == 290) field_1690.field_1842 = !field_1690.field_1842;
        class_304.onKey(key, down);
    }

    /** Presses the first button whose label holds the text, or drags the first such slider to the fraction. */
    private void click(String label, String fraction) {
        for (class_364 child : field_1755 == null ? List.<class_364>of() : field_1755.method_25396()) {
            if (child instanceof class_339 widget && widget.method_25369().getString().contains(label)) {
                if (fraction == null && widget instanceof class_4185 button) button.method_25306();
                if (fraction != null && widget instanceof class_357 slider) slider.method_25347(Double.parseDouble(fraction));
                return;
            }
        }
        System.out.println("no widget: " + label);
    }

    /**
     * Ticks and frames happen only on typed commands here, unlike Minecraft's loop, which keeps
     * rendering and ticks on its own 20-per-second clock.
     */
    public void method_1514() throws IOException {
        method_1507(null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            String[] words = line.trim().split(" +");
            String rest = line.trim().substring(words[0].length()).trim();
            int last = rest.lastIndexOf(' ');
            switch (words[0]) {
                case "render" -> render();
                case "key" -> { onKey(Integer.parseInt(words[1]), true); onKey(Integer.parseInt(words[1]), false); }
                case "hold" -> onKey(Integer.parseInt(words[1]), true);
                case "release" -> onKey(Integer.parseInt(words[1]), false);
                case "tick" -> { for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) method_1574(); }
                case "click" -> click(rest, null);
                case "slider" -> click(rest.substring(0, last), rest.substring(last + 1));
                case "use" -> { method_1583(); System.out.println("item use cooldown: " + field_1752); }
                case "armor" -> field_1724.armor[List.of("feet", "legs", "chest", "head").indexOf(words[1])] = words.length < 5
                        ? class_1799.field_8037 : new class_1799(words[2], Integer.parseInt(words[3]), Integer.parseInt(words[4]));
                case "effect" -> field_1724.addEffect(words[1], Integer.parseInt(words[2]) * 20);
                case "sprint" -> field_1724.sprinting = !field_1724.sprinting;
                case "look" -> field_1692 = words[1].equals("player") ? new class_1657() : null;
                default -> System.out.println("unknown command: " + line);
            }
        }
    }
}
