/*
 * Screen that lists recorded throws, lets the player delete single ones, and shows the estimate
 * from MathUtil. Throws live in the static throwsList, which recordStatic fills even while no
 * screen is open. result belongs to each screen instance, so it starts empty whenever a new screen
 * opens. Each render pass rebuilds deleteButtons with one cross position per throw, and the click
 * handler maps a hit back to the throw at the same index.
 */
package com.example.stronghold;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class StrongholdScreen extends class_437 {

    public static List<Throw> throwsList = new ArrayList<>();
    List<int[]> deleteButtons = new ArrayList<>();

    /**
     * Keeps two forms of the same yaw: yawDisplay in the range [-180, 180) for the list, and
     * yawMath in [0, 360) for the intersection.
     */
    @Environment(EnvType.CLIENT)
    static class Throw {
        double x, z;
        double yawDisplay;
        double yawMath;
        Throw(double x, double z, double display, double math) {
            this.x = x;
            this.z = z;
            this.yawDisplay = display;
            this.yawMath = math;
        }
    }

    String result = "";

    public StrongholdScreen() {
        super(class_2561.method_43471("screen.strongholdfinder.title"));
    }

    /**
     * Java's % keeps the sign of the dividend, so both bounds are checked. Example: 270 becomes
     * -90, and -200 is unchanged by % and then becomes 160.
     */
    private static double yawLikeF3(double yaw) {
        yaw %= 360.0;
        if (yaw >= 180) yaw -= 360;
        if (yaw < -180) yaw += 360;
        return yaw;
    }

    /**
     * Example: -90 is unchanged by % and then becomes 270, while 450 becomes 90.
     */
    private static double yawForMath(double yaw) {
        yaw %= 360.0;
        if (yaw < 0) yaw += 360.0;
        return yaw;
    }

    /**
     * Does nothing when field_1724 is null. Otherwise it stores the values of method_23317 and
     * method_23321 as x and z, with the method_36454 value kept in both yaw forms.
     */
    public static void recordStatic() {
        class_746 p = class_310.method_1551().field_1724;
        if (p != null) {
            double raw = p.method_36454();
            throwsList.add(new Throw(p.method_23317(), p.method_23321(), yawLikeF3(raw), yawForMath(raw)));
        }
    }

    public void recordPoint() {
        recordStatic();
    }

    @Override
    protected void method_25426() {
        // Centres a 420 by 260 panel and stacks five 140 by 20 buttons 160 pixels in from its
        // right edge, 25 pixels apart. These panel sizes must match those used in method_25394.
        int panelW = 420;
        int panelH = 260;
        int panelX = field_22789 / 2 - panelW / 2;
        int panelY = field_22790 / 2 - panelH / 2;

        int btnX = panelX + panelW - 160;
        int btnY = panelY + 80;

        method_37063(btn("btn.record", btnX, btnY, this::recordPoint));
        method_37063(btn("btn.calc", btnX, btnY + 25, this::calc));
        method_37063(btn("btn.copy", btnX, btnY + 50, this::copy));
        method_37063(btn("btn.reset", btnX, btnY + 75, this::reset));
        method_37063(btn("btn.themes", btnX, btnY + 100,
                () -> field_22787.method_1507(new ThemeScreen(this))));
    }

    private class_4185 btn(String key, int x, int y, Runnable r) {
        return class_4185.method_46430(
                class_2561.method_43471(key),
                b -> r.run()
        ).method_46434(x, y, 140, 20).method_46431();
    }

    void calc() {
        // Checking the two-throw minimum here means a null from intersectionAverage can only mean
        // every pair was near-parallel. The average is then rounded to whole coordinates.
        if (throwsList.size() < 2) {
            result = "Need 2 throws";
            return;
        }
        double[] r = MathUtil.intersectionAverage(throwsList);
        result = r == null
                ? "Parallel"
                : "X " + Math.round(r[0]) + "  Z " + Math.round(r[1]);
    }

    void copy() {
        // Passes the current result text, which may be empty or a message such as the parallel
        // notice.
        class_310.method_1551().field_1774.method_1455(result);
    }

    void reset() {
        throwsList.clear();
        result = "";
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubleClick) {
        double mx = click.comp_4798();
        double my = click.comp_4799();

        // deleteButtons holds the top-left of each cross from the last render, in throw order, so
        // index i is throw i. The hit box is 12 pixels square with inclusive edges. The size check
        // skips a cross whose throw no longer exists, and a hit returns true without passing the
        // click on.
        for (int i = 0; i < deleteButtons.size(); i++) {
            int[] b = deleteButtons.get(i);
            if (mx >= b[0] && mx <= b[0] + 12 && my >= b[1] && my <= b[1] + 12) {
                if (i < throwsList.size()) throwsList.remove(i);
                return true;
            }
        }

        return super.method_25402(click, doubleClick);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Cleared every frame so that only crosses drawn in this pass can be clicked.
        deleteButtons.clear();

        ctx.method_25294(0, 0, field_22789, field_22790, 0x88000000);

        int w = 420;
        int h = 260;
        int x = field_22789 / 2 - w / 2;
        int y = field_22790 / 2 - h / 2;

        ctx.method_25294(x, y, x + w, y + h, ThemeManager.panelColor());
        ThemeManager.drawBorder(ctx, x, y, w, h, ThemeManager.borderColor());

        // Widgets are drawn after the panel fill so the buttons stay visible on top of it.
        super.method_25394(ctx, mouseX, mouseY, delta);

        ctx.method_27534(
                field_22793,
                class_2561.method_43471("screen.strongholdfinder.title"),
                field_22789 / 2,
                y + 10,
                ThemeManager.textColor()
        );

        // Throw rows start 40 pixels below the panel top and advance 16 pixels each.
        int ty = y + 40;

        for (int i = 0; i < throwsList.size(); i++) {
            Throw t = throwsList.get(i);

            String line =
                    (i + 1) + ". X " +
                            Math.round(t.x) + "  Z " +
                            Math.round(t.z) + "  Yaw " +
                            Math.round(t.yawDisplay);

            ctx.method_51439(
                    field_22793,
                    class_2561.method_43470(line),
                    x + 20,
                    ty,
                    ThemeManager.textColor(),
                    false
            );

            int textWidth = field_22793.method_1727(line);
            // The cross goes 6 pixels after the measured text and 2 pixels higher, and its
            // position is saved for the click handler.
            int bx = x + 20 + textWidth + 6;
            int by = ty - 2;

            // red cross remove button
            ctx.method_25303(field_22793, "✖", bx, by, 0xFFFF5555);

            deleteButtons.add(new int[]{bx, by});

            ty += 16;
        }

        ctx.method_51439(
                field_22793,
                class_2561.method_43470("Result: " + result),
                x + 20,
                y + h - 30,
                ThemeManager.borderColor(),
                true
        );
    }
}
