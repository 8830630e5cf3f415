/*
 * The two layouts for file listings; ThemeSettings holds the one in use.
 */
package app.files.ui;

public enum ViewMode {
    LIST,
    GRID
}
