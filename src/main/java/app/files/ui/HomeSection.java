/*
 * Enumerates five home sections, with ordinals in declared order, BROWSE first.
 */
package app.files.ui;

public enum HomeSection {
    BROWSE,
    RECENTS,
    FAVORITES,
    STORAGE,
    SETTINGS;

    HomeSection() {}
}
