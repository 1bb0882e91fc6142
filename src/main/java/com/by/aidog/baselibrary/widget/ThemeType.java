package com.by.aidog.baselibrary.widget;

/**
 * Colour theme of the toolbar and the comment bar; index is the value of the themeType
 * attribute.
 */
public enum ThemeType {
    /** light content (white back arrow) on a dark bar */
    Dark(0),
    /** dark content on a light bar */
    Light(1),
    Clear(2),
    Transparent(3);

    public final int index;

    ThemeType(int index) {
        this.index = index;
    }

    /**
     * An unknown index gives Light, the attribute's default.
     */
    public static ThemeType create(int index) {
        for (ThemeType type : values()) {
            if (type.index == index) return type;
        }
        return Light;
    }
}
