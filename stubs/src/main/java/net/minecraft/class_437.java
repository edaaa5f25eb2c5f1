package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's screen: holds its buttons, hands them clicks and draws them. */
public abstract class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {}

    /** The client calls this each time the screen is opened, after setting its size. */
    protected void method_25426() {}

    protected <T extends class_4185> T method_37063(T button) {
        children.add(button);
        return button;
    }

    protected void method_37067() {
        children.clear();
    }

    /** Hands the click to the first button under it. */
    public boolean method_25402(class_11909 click, boolean doubleClick) {
        for (class_4185 button : children) {
            if (button.click(click.comp_4798(), click.comp_4799())) return true;
        }
        return false;
    }

    public boolean method_25401(double mx, double my, double horizontal, double vertical) {
        return false;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_4185 button : children) button.render(ctx, field_22793);
    }

    public boolean method_25421() {
        return true;
    }

    /** Called by the client when it opens the screen. */
    void open(class_310 client, int width, int height, class_327 renderer) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = renderer;
        method_37067();
        method_25426();
    }
}
