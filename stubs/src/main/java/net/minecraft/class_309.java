package net.minecraft;

/** Stand-in for the client's keyboard: it holds the clipboard. */
public class class_309 {
    public String clipboard = "";

    public void method_1455(String text) {
        clipboard = text;
    }
}
