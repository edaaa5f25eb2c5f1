package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's text: a literal string, or a translation key shown by its label. */
public class class_2561 {
    /** Labels by translation key, from the loaded lang files. */
    public static final Map<String, String> LANG = new HashMap<>();

    private final String value;
    private final boolean translatable;

    private class_2561(String value, boolean translatable) {
        this.value = value;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    /** What a reader sees: a key without a label shows as the key itself. */
    public String string() {
        return translatable ? LANG.getOrDefault(value, value) : value;
    }
}
