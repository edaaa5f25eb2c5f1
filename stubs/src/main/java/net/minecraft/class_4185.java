package net.minecraft;

/** Stand-in for Minecraft's button: a labelled box that runs its action when clicked. */
public class class_4185 {
    private final class_2561 label;
    private final class_4241 action;
    private int x, y, width, height;

    private class_4185(class_2561 label, class_4241 action) {
        this.label = label;
        this.action = action;
    }

    public static class_7840 method_46430(class_2561 label, class_4241 action) {
        return new class_7840(new class_4185(label, action));
    }

    /** Runs the action when the point is on the button, and says whether it was. */
    boolean click(double mx, double my) {
        boolean on = mx >= x && mx < x + width && my >= y && my < y + height;
        if (on) action.onPress(this);
        return on;
    }

    void render(class_332 ctx, class_327 renderer) {
        ctx.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
        ctx.method_27534(renderer, label, x + width / 2, y + (height - 10) / 2, 0xFFFFFFFF);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Places and sizes a button before it is built. */
    public static final class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
