package net.minecraft;

/** Stand-in for Minecraft's mouse click: where on the screen it landed. */
public record class_11909(double comp_4798, double comp_4799) {
}
