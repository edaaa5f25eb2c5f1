package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

/** Stand-in for Fabric API's key binding helper: makes a binding known to the client. */
public final class KeyBindingHelper {
    private KeyBindingHelper() {}

    /** Key presses reach the binding from now on. */
    public static class_304 registerKeyBinding(class_304 binding) {
        class_304.REGISTERED.add(binding);
        return binding;
    }
}
