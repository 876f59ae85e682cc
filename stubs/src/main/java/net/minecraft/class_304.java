// Stand-in (Minecraft): a key binding. Registered bindings see the presses of their GLFW key code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> REGISTERED = new ArrayList<>();
    private final int code;
    private boolean pressed;
    private int timesPressed;

    /**
     * The translation key, input type and category are ignored here, while Minecraft's key binding
     * keeps them.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.code = code; }

    public static class_304 register(class_304 binding) {
        REGISTERED.add(binding);
        return binding;
    }

    static void onKey(int code, boolean down) {
        for (class_304 binding : REGISTERED) {
            if (binding.code != code) continue;
            binding.pressed = down;
            if (down) binding.timesPressed++;
        }
    }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
