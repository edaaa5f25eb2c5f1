package net.minecraft;

import java.awt.image.BufferedImage;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Minecraft's client: one 854 x 480 window (GUI scale 1), a player, a keyboard and the open screen. */
public class class_310 {
    private static class_310 running;

    public class_746 field_1724;
    public final class_309 field_1774 = new class_309();
    public class_437 screen;
    public final int width = 854;
    public final int height = 480;
    private final class_327 renderer = new class_327();
    private int mouseX = width / 2;
    private int mouseY = height / 2;

    public class_310() {
        running = this;
    }

    public static class_310 method_1551() {
        return running;
    }

    /** Opens the screen, or closes the open one for null. */
    public void method_1507(class_437 next) {
        screen = next;
        if (next != null) next.open(this, width, height, renderer);
    }

    /**
     * Presses and releases a key, then runs one tick. An open screen keeps keys from the bindings,
     * and Escape closes it.
     */
    public void key(int code) {
        if (screen == null) class_304.press(code);
        else if (code == 256) method_1507(null);
        for (var listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.accept(this);
    }

    /** Says whether the open screen took the click. */
    public boolean click(double x, double y) {
        mouseX = (int) x;
        mouseY = (int) y;
        return screen != null && screen.method_25402(new class_11909(x, y), false);
    }

    /** Turns the wheel one step at a time, up for positive steps. */
    public void scroll(int steps) {
        for (int i = 0; i < Math.abs(steps) && screen != null; i++) {
            screen.method_25401(mouseX, mouseY, 0, Math.signum(steps));
        }
    }

    /** Draws the open screen; an empty frame when none is open. */
    public class_332 frame() {
        class_332 ctx = new class_332(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB));
        if (screen != null) screen.method_25394(ctx, mouseX, mouseY, 0);
        return ctx;
    }
}
