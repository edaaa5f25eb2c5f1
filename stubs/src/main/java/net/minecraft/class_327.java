package net.minecraft;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/** Stand-in for Minecraft's text renderer: measures text in the font that the drawing context uses. */
public class class_327 {
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
    final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB)
            .createGraphics().getFontMetrics(font);

    public int method_1727(String text) {
        return metrics.stringWidth(text);
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.string());
    }
}
