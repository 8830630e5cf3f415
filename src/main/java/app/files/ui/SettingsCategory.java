/*
 * Three settings groups, declared in the order theme, colour, language.
 */
package app.files.ui;

public enum SettingsCategory {
    THEME,
    COLOR,
    LANGUAGE
}
