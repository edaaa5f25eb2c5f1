/*
 * Plain holder for a theme's name and its panel, border and text colours as int values, all set by
 * the constructor.
 */
package com.example.stronghold;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Theme {
    public String name;
    public int panel;
    public int border;
    public int text;

    public Theme(String name, int panel, int border, int text) {
        this.name = name;
        this.panel = panel;
        this.border = border;
        this.text = text;
    }
}
