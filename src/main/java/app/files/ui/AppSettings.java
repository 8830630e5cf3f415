/*
 * Immutable bundle of seven preferences: theme, colour source, language, view mode and three
 * boolean switches. copy builds a new instance that takes each field either from the passed
 * argument or from the source instance, as chosen by bits of a mask. equals, hashCode and toString
 * all work over the same seven fields, so two instances holding identical values compare equal and
 * hash alike.
 */
package app.files.ui;

public final class AppSettings {
    public final ThemeMode theme;
    public final ColorSource colorSource;
    /**
     * Typed FileRow; ThemeColorLanguageItems shows this field's displayName as the value of the
     * language setting.
     */
    public final FileRow language;
    public final ViewMode viewMode;
    public final boolean compactMode;
    public final boolean showHidden;
    public final boolean hapticFeedback;

    public AppSettings(ThemeMode themeMode, ColorSource colorSource, FileRow fileRow, ViewMode viewMode, boolean compactMode, boolean showHidden, boolean hapticFeedback) {
        g2.j_2.e(themeMode, "theme");
        g2.j_2.e(colorSource, "colorSource");
        g2.j_2.e(fileRow, "language");
        g2.j_2.e(viewMode, "viewMode");
        this.theme = themeMode;
        this.colorSource = colorSource;
        this.language = fileRow;
        this.viewMode = viewMode;
        this.compactMode = compactMode;
        this.showHidden = showHidden;
        this.hapticFeedback = hapticFeedback;
    }

    /**
     * Each set bit of mask replaces the matching argument with the source's value: 1 theme, 2
     * colorSource, 4 language, 8 viewMode, 16 compactMode, 32 showHidden, 64 hapticFeedback.
     * Example: mask 126 keeps only the passed theme and copies the other six fields, while mask 0
     * uses every argument as given.
     */
    public static AppSettings copy(AppSettings appSettings, ThemeMode themeMode, ColorSource colorSource, FileRow fileRow, ViewMode viewMode, boolean compactMode, boolean showHidden, boolean hapticFeedback, int mask) {
        if ((mask & 1) != 0) {
            themeMode = appSettings.theme;
        }
        if ((mask & 2) != 0) {
            colorSource = appSettings.colorSource;
        }
        if ((mask & 4) != 0) {
            fileRow = appSettings.language;
        }
        if ((mask & 8) != 0) {
            viewMode = appSettings.viewMode;
        }
        if ((mask & 16) != 0) {
            compactMode = appSettings.compactMode;
        }
        if ((mask & 32) != 0) {
            showHidden = appSettings.showHidden;
        }
        if ((mask & 64) != 0) {
            hapticFeedback = appSettings.hapticFeedback;
        }
        // Dereferences appSettings before building, so a null source throws NullPointerException
        // even when mask is 0 and no field is read from it.
        appSettings.getClass();
        g2.j_2.e(themeMode, "theme");
        g2.j_2.e(colorSource, "colorSource");
        g2.j_2.e(fileRow, "language");
        g2.j_2.e(viewMode, "viewMode");
        return new AppSettings(themeMode, colorSource, fileRow, viewMode, compactMode, showHidden, hapticFeedback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        // The four object fields are compared by reference with != rather than with equals; the
        // booleans are compared by value.
        if (this.theme != appSettings.theme || this.colorSource != appSettings.colorSource || this.language != appSettings.language || this.viewMode != appSettings.viewMode || this.compactMode != appSettings.compactMode || this.showHidden != appSettings.showHidden || this.hapticFeedback != appSettings.hapticFeedback) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int themeHash = this.theme.hashCode();
        // Folds the first three fields with multiplier 31 in declaration order, ((theme*31 +
        // colorSource)*31 + language)*31, before viewMode is added.
        int partial = (this.language.hashCode() + ((this.colorSource.hashCode() + (themeHash * 31)) * 31)) * 31;
        int withFlags = A.d0_2.d(A.d0_2.d((this.viewMode.hashCode() + partial) * 31, 31, this.compactMode), 31, this.showHidden);
        // hapticFeedback's hash is added last with no further multiply, after compactMode and
        // showHidden are folded in through A.d0_2.d with 31 each.
        return Boolean.hashCode(this.hapticFeedback) + withFlags;
    }

    @Override
    public final String toString() {
        return "AppSettings(theme=" + this.theme + ", colorSource=" + this.colorSource + ", language=" + this.language + ", viewMode=" + this.viewMode + ", compactMode=" + this.compactMode + ", showHidden=" + this.showHidden + ", hapticFeedback=" + this.hapticFeedback + ")";
    }
}
