package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's drawing context: draws onto an image and keeps the texts it drew, in order. */
public class class_332 {
    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        this.image = image;
        graphics = image.createGraphics();
    }

    /** Fills from (x1, y1) up to, not including, (x2, y2). */
    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int argb) {
        String s = text.string();
        method_25303(renderer, s, centreX - renderer.method_1727(s) / 2, y, argb);
    }

    /** Draws without the shadow, which this stand-in leaves out. */
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        method_25303(renderer, text.string(), x, y, argb);
    }

    /** Draws with the text's top at y. */
    public void method_25303(class_327 renderer, String text, int x, int y, int argb) {
        texts.add(text);
        graphics.setFont(renderer.font);
        graphics.setColor(new Color(argb, true));
        graphics.drawString(text, x, y + renderer.metrics.getAscent());
    }
}
