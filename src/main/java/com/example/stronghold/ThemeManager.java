/*
 * Keeps the selected theme key in one static field and turns it into colours. panelColor,
 * borderColor and textColor each switch on the key and fall back to a default for any key they do
 * not list. setTheme and load change the key, and save writes it to a file. previewColor briefly
 * swaps the key to read another theme's border colour.
 */
package com.example.stronghold;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ThemeManager {
    /**
     * Starts as theme.vanilla, which none of the switches list, so it draws with the default
     * colours.
     */
    private static String current = "theme.vanilla";

    public static int panelColor() {
        return switch (current) {
            case "theme.blueberry" -> 0xFF140F26;
            case "theme.lava" -> 0xFF2B0F0F;
            case "theme.mint" -> 0xFF0F2B24;
            case "theme.cherry" -> 0xFF2B0F1B;
            case "theme.ocean" -> 0xFF0A2233;
            case "theme.sea" -> 0xFF16233A;
            case "theme.sunset" -> 0xFF1A0010;
            case "theme.sunflower" -> 0xFF2B2200;
            case "theme.ice" -> 0xFF0F1B2B;
            case "theme.snow" -> 0xFF1B1B2B;
            case "theme.turquoise" -> 0xFF0F2B2B;
            case "theme.cyberpunk" -> 0xFF080808;
            case "theme.cosmic" -> 0xFF060814;
            case "theme.gold" -> 0xFF3A2E1A;
            case "theme.forest" -> 0xFF141A0F;
            case "theme.emerald" -> 0xFF001A14;
            case "theme.storm" -> 0xFF0B162B;
            case "theme.latte" -> 0xFF2B1B14;
            case "theme.morning" -> 0xFF1F2328;
            default -> 0xFF111111;
        };
    }

    public static int borderColor() {
        return switch (current) {
            case "theme.blueberry" -> 0xFF6B4CFF;
            case "theme.lava" -> 0xFFFF6A00;
            case "theme.mint" -> 0xFF00FFC8;
            case "theme.cherry" -> 0xFFFF3B7A;
            case "theme.ocean" -> 0xFF00BFFF;
            case "theme.sea" -> 0xFF6F8CFF;
            case "theme.sunset" -> 0xFF99003D;
            case "theme.sunflower" -> 0xFFFFB300;
            case "theme.ice" -> 0xFF66CCFF;
            case "theme.snow" -> 0xFFFFFFFF;
            case "theme.turquoise" -> 0xFF00FFD5;
            case "theme.cyberpunk" -> 0xFFFFE600;
            case "theme.cosmic" -> 0xFF9C7BFF;
            case "theme.gold" -> 0xFFFFD27F;
            case "theme.forest" -> 0xFF2F7A3E;
            case "theme.emerald" -> 0xFF00FF7A;
            case "theme.storm" -> 0xFF4C9FFF;
            case "theme.latte" -> 0xFFFFA36C;
            case "theme.morning" -> 0xFFB8C6D9;
            default -> 0xFF888888;
        };
    }

    /**
     * Lists fewer keys than the other two switches, so keys such as theme.lava or theme.ocean use
     * the default text colour.
     */
    public static int textColor() {
        return switch (current) {
            case "theme.blueberry" -> 0xFFD8CCFF;
            case "theme.sunset" -> 0xFFFF4F8B;
            case "theme.mint" -> 0xFFE6FFF7;
            case "theme.snow" -> 0xFFFFFFFF;
            case "theme.sunflower" -> 0xFFFFFFE6;
            case "theme.cyberpunk" -> 0xFFFFFFAA;
            case "theme.cosmic" -> 0xFFE2DBFF;
            case "theme.gold" -> 0xFFFFF2CC;
            case "theme.forest" -> 0xFFDFFFE3;
            case "theme.emerald" -> 0xFFD6FFE0;
            case "theme.storm" -> 0xFFDCEBFF;
            case "theme.latte" -> 0xFFFFE4D6;
            case "theme.morning" -> 0xFFEAF2FF;
            default -> 0xFFEAEAEA;
        };
    }

    public static void setTheme(String theme) {
        // Saves immediately, so each selection is written to the file as soon as it is made.
        current = theme;
        save();
    }

    public static void load() {
        try {
            // The relative path resolves against the working directory. A missing or unreadable
            // file leaves current as it was. Whatever text is read is accepted as the key after
            // surrounding whitespace such as a trailing newline is trimmed, and an unknown key
            // just maps to the default colours.
            Path p = Paths.get("sf_theme.txt");
            if (Files.exists(p)) current = Files.readString(p).trim();
        } catch (Exception ignored) {}
    }

    public static void save() {
        try {
            // Write failures are swallowed, and the choice then lasts in memory only until the
            // game closes.
            Files.writeString(Paths.get("sf_theme.txt"), current);
        } catch (Exception ignored) {}
    }

    /**
     * Reuses borderColor by setting current to the given key and restoring it before returning.
     * ThemeScreen uses this for its colour swatches.
     */
    public static int previewColor(String theme) {
        String old = current;
        current = theme;
        int c = borderColor();
        current = old;
        return c;
    }

    public static String currentTheme() {
        return current;
    }

    /**
     * Draws four one-pixel strips along the top, bottom, left and right edges inside the w by h
     * box. Each passes corner pairs to method_25294 in the same form the panel fills use.
     */
    public static void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + 1, color);
        ctx.method_25294(x, y + h - 1, x + w, y + h, color);
        ctx.method_25294(x, y, x + 1, y + h, color);
        ctx.method_25294(x + w - 1, y, x + w, y + h, color);
    }
}
