/*
 * Contract for receiving a ThemeType for the menu.
 */
package com.by.aidog.baselibrary.widget.menu;

import com.by.aidog.baselibrary.widget.ThemeType;

public interface MenuThemeSetting {

    void setMenuTheme(ThemeType type);
}
