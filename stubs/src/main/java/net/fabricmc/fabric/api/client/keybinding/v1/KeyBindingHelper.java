// Replacement (Fabric API, outside code): a binding receives its key's presses once it is registered.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_304.register(keyBinding);
        return keyBinding;
    }
}
