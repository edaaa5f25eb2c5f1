/*
 * Scrollable grid of buttons, one per theme key, shown over the screen that opened it.
 * method_25426 builds the buttons for the rows in view, and the scroll handler moves scrollRow and
 * rebuilds them. method_25394 repeats the same grid arithmetic to draw a border-colour swatch
 * beside each button and a check mark on the active theme. Choosing a button stores the theme and
 * returns to parent.
 */
package com.example.stronghold;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ThemeScreen extends class_437 {
    private final class_437 parent;

    /**
     * Twenty keys in two columns make ten rows, so with seven visible rows scrollRow ranges from 0
     * to 3.
     */
    private final List<String> themes = List.of(
            "theme.blueberry",
            "theme.lava",
            "theme.mint",
            "theme.cherry",
            "theme.ocean",
            "theme.sea",
            "theme.sunset",
            "theme.sunflower",
            "theme.cyberpunk",
            "theme.ice",
            "theme.snow",
            "theme.turquoise",
            "theme.cosmic",
            "theme.gold",
            "theme.forest",
            "theme.emerald",
            "theme.storm",
            "theme.latte",
            "theme.morning",
            "theme.vanilla"
    );

    private int scrollRow = 0;
    private final int bw = 150;
    private final int bh = 20;
    private final int gap = 6;
    private final int cols = 2;
    private final int visibleRows = 7;

    public ThemeScreen(class_437 parent) {
        super(class_2561.method_43471("screen.strongholdfinder.themes"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // This method runs again after each scroll, and method_37067 comes first each time, before
        // the buttons for the current window are added.
        method_37067();

        int rows = (int) Math.ceil(themes.size() / (double) cols);
        // Clamps to [0, rows - visibleRows]. With fewer rows than visibleRows the upper bound is
        // negative, and max forces 0.
        scrollRow = Math.max(0, Math.min(scrollRow, rows - visibleRows));

        // Two 150-pixel columns with a 20-pixel gap make the grid 320 wide, and column 1 starts
        // 170 pixels right of column 0. Rows are 26 pixels apart, starting 90 pixels above the
        // centre.
        int totalWidth = cols * bw + 20;
        int startX = field_22789 / 2 - totalWidth / 2;
        int startY = field_22790 / 2 - 90;

        // Example: scrollRow 3 starts at index 6, so the seven rows show keys 6 to 19. The return
        // ends both loops once the keys run out.
        int index = scrollRow * cols;

        for (int r = 0; r < visibleRows; r++) {
            for (int c = 0; c < cols; c++) {
                if (index >= themes.size()) return;

                String key = themes.get(index);
                int x = startX + c * (bw + 20);
                int y = startY + r * (bh + gap);

                method_37063(
                        class_4185.method_46430(class_2561.method_43471(key), b -> {
                            // Stores the choice before reopening parent, which keeps its own state
                            // such as the result text.
                            ThemeManager.setTheme(key);
                            field_22787.method_1507(parent);
                        }).method_46434(x, y, bw, bh).method_46431()
                );

                index++;
            }
        }
    }

    @Override
    public boolean method_25401(double mx, double my, double horizontal, double vertical) {
        int rows = (int) Math.ceil(themes.size() / (double) cols);
        // Only the sign of the wheel delta counts, so each event moves one row, and a positive
        // delta moves toward the top of the list.
        scrollRow -= (int) Math.signum(vertical);
        scrollRow = Math.max(0, Math.min(scrollRow, rows - visibleRows));
        method_25426();
        return true;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_25294(0, 0, field_22789, field_22790, 0x88000000);

        int panelW = 360;
        int panelH = 220;
        int px = field_22789 / 2 - panelW / 2;
        int py = field_22790 / 2 - panelH / 2;

        ctx.method_25294(px, py, px + panelW, py + panelH, ThemeManager.panelColor());
        ThemeManager.drawBorder(ctx, px, py, panelW, panelH, ThemeManager.borderColor());

        ctx.method_27534(
                field_22793,
                class_2561.method_43471("screen.strongholdfinder.themes"),
                field_22789 / 2,
                py + 10,
                ThemeManager.textColor()
        );

        super.method_25394(ctx, mouseX, mouseY, delta);

        // Must mirror the layout in method_25426, or the swatches and check marks will sit apart
        // from their buttons.
        int startX = field_22789 / 2 - (cols * bw + 20) / 2;
        int startY = field_22790 / 2 - 90;
        int index = scrollRow * cols;

        for (int r = 0; r < visibleRows; r++) {
            for (int c = 0; c < cols; c++) {
                if (index >= themes.size()) return;

                String key = themes.get(index);
                int bx = startX + c * (bw + 20);
                int by = startY + r * (bh + gap);

                int color = ThemeManager.previewColor(key);

                // Left-column swatches go 14 pixels left of the button and right-column ones 4
                // pixels past its right edge, so both sit outside the grid.
                int sqX = (c == 0) ? bx - 14 : bx + bw + 4;
                ctx.method_25294(sqX, by + 4, sqX + 10, by + 14, color);
                ThemeManager.drawBorder(ctx, sqX, by + 4, 10, 10, 0xFF000000);

                if (key.equals(ThemeManager.currentTheme())) {
                    // The mark sits 10 pixels left of the centred label, but never closer than 2
                    // pixels inside the button's left edge.
                    int textWidth = field_22793.method_27525(class_2561.method_43471(key));
                    int textX = bx + bw / 2 - textWidth / 2;
                    int checkX = Math.max(bx + 2, textX - 10);
                    ctx.method_25303(field_22793, "✔", checkX, by + 6, color);
                }

                index++;
            }
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
