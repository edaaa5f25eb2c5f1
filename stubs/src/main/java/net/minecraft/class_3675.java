package net.minecraft;

/** Stand-in for Minecraft's input utilities: only the input type that a key binding names. */
public final class class_3675 {
    private class_3675() {}

    /** Where a key code comes from; codes are GLFW's. */
    public enum class_307 {
        field_1668
    }
}
