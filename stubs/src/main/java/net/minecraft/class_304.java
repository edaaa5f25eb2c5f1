package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's key binding: counts the presses of its key until the mod takes them. */
public class class_304 {
    /** The bindings that the client hands key presses to. */
    public static final List<class_304> REGISTERED = new ArrayList<>();

    /** The translation key that names the binding. */
    public final String name;
    private final int code;
    private int presses;

    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        this.name = name;
        this.code = code;
    }

    /** Takes one press that is waiting, if there is one. */
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    /** Hands a press of the key with this GLFW code to each binding of it. */
    public static void press(int code) {
        for (class_304 binding : REGISTERED) {
            if (binding.code == code) binding.presses++;
        }
    }

    /** A binding's category in the controls list. */
    public static final class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }
}
