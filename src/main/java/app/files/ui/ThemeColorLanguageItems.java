/*
 * Draws one of three settings rows, chosen by kind: 0 the theme, 1 the colour source, any other
 * value the language. Each row shows a localized title, the current value and an icon, and its
 * click action is a ThemeSelectAction built around the shared onSelect state with code 17, 18 or
 * 19. That action captures only onSelect, never settings, so it is built once per slot and reused
 * while the values shown follow each new AppSettings.
 */
package app.files.ui;

public final class ThemeColorLanguageItems implements f2.f_2 {
    public final int kind;
    public final FileRow language;
    public final AppSettings settings;
    /**
     * Held as M.b0_2 despite its name; it is the only value each row's ThemeSelectAction captures.
     */
    public final M.b0_2 onSelect;

    public ThemeColorLanguageItems(FileRow fileRow, AppSettings appSettings, M.b0_2 mutableState, int kind) {
        this.kind = kind;
        this.language = fileRow;
        this.settings = appSettings;
        this.onSelect = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        M.p_2 composer;
        switch (this.kind) {
            case 0:
                u.c_2 item = (u.c_2) obj;
                composer = (M.p_2) obj2;
                g2.j_2.e(item, "$this$item");
                // The row is skipped through composer.K() only when the flag bits 1 and 16 read
                // exactly 16 and composer.x() is true.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.K();
                    return S1.n_2.a;
                }
                FileRow fileRow = this.language;
                String title = LocalizedStrings.localize(fileRow, "theme");
                // The value text is derived from settings.theme on each render, so it reflects the
                // AppSettings this instance holds.
                String themeLabel = SettingsComponentsKt.themeLabel(fileRow, this.settings.theme);
                l0.e_2 icon = a.a_2.r();
                composer.P(-574485729);
                Object remembered = composer.G();
                M.V_2 emptyMarker = M.l_2.a;
                // Built only when the slot holds the M.l_2.a marker. Unlike ToggleSettingsItems,
                // no input is compared, so the first action created is reused for as long as the
                // slot holds it.
                if (remembered == emptyMarker) {
                    remembered = new ThemeSelectAction(this.onSelect, 17);
                    composer.Z(remembered);
                }
                composer.p(false);
                // Each of the three rows passes 3072 as the last int argument.
                SettingsComponentsKt.settingsValueItem(title, themeLabel, icon, (f2.a_2) remembered, composer, 3072);
                return S1.n_2.a;
            case 1:
                u.c_2 item2 = (u.c_2) obj;
                composer = (M.p_2) obj2;
                g2.j_2.e(item2, "$this$item");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.K();
                    return S1.n_2.a;
                }
                FileRow fileRow2 = this.language;
                String title2 = LocalizedStrings.localize(fileRow2, "color");
                // Same pattern as the theme row, but it reads settings.colorSource and caches a
                // ThemeSelectAction with code 18.
                String colorLabel = SettingsComponentsKt.colorSourceLabel(fileRow2, this.settings.colorSource);
                l0.e_2 icon2 = a.a_2.r();
                composer.P(-574474753);
                Object remembered2 = composer.G();
                M.V_2 emptyMarker2 = M.l_2.a;
                if (remembered2 == emptyMarker2) {
                    remembered2 = new ThemeSelectAction(this.onSelect, 18);
                    composer.Z(remembered2);
                }
                composer.p(false);
                SettingsComponentsKt.settingsValueItem(title2, colorLabel, icon2, (f2.a_2) remembered2, composer, 3072);
                return S1.n_2.a;
            default:
                u.c_2 item3 = (u.c_2) obj;
                composer = (M.p_2) obj2;
                g2.j_2.e(item3, "$this$item");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.K();
                    return S1.n_2.a;
                }
                String title3 = LocalizedStrings.localize(this.language, "language");
                // The language value is the FileRow's displayName as stored, not a localized
                // string; only the title goes through LocalizedStrings.
                String languageName = this.settings.language.displayName;
                // The language row takes its icon from G2.d_2.B(), while the theme and colour rows
                // both use a.a_2.r().
                l0.e_2 icon3 = G2.d_2.B();
                composer.P(-574464286);
                Object remembered3 = composer.G();
                M.V_2 emptyMarker3 = M.l_2.a;
                if (remembered3 == emptyMarker3) {
                    remembered3 = new ThemeSelectAction(this.onSelect, 19);
                    composer.Z(remembered3);
                }
                composer.p(false);
                SettingsComponentsKt.settingsValueItem(title3, languageName, icon3, (f2.a_2) remembered3, composer, 3072);
                return S1.n_2.a;
        }
    }
}
