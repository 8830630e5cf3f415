/*
 * Draws one of three on/off settings rows, chosen by kind: 0 compact mode, 1 show hidden, any
 * other value haptic feedback. Each row shows a localized title and the matching flag from
 * settings. The switch gets a SettingsToggleAction built from onToggle, that settings object and
 * code 1, 2 or 3. The action is cached with the composer and rebuilt when onToggle or settings
 * differ, so it holds the AppSettings the row was last drawn with.
 */
package app.files.ui;

public final class ToggleSettingsItems implements f2.f_2 {
    public final int kind;
    public final FileRow language;
    public final AppSettings settings;
    public final f2.c_2 onToggle;

    public ToggleSettingsItems(FileRow fileRow, AppSettings appSettings, f2.c_2 function1, int kind) {
        this.kind = kind;
        this.language = fileRow;
        this.settings = appSettings;
        this.onToggle = function1;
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
                // exactly 16 and composer.x() is true; the other two branches use the same test.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.K();
                    return S1.n_2.a;
                }
                String title = LocalizedStrings.localize(this.language, "compact");
                AppSettings appSettings = this.settings;
                boolean compactMode = appSettings.compactMode;
                composer.P(-574457241);
                f2.c_2 function1 = this.onToggle;
                // The non-short-circuit | runs composer.f on both onToggle and the settings object
                // every render. Either reporting true, or an empty slot, builds a fresh action, so
                // the switch does not act on an earlier settings snapshot.
                boolean changed = composer.f(function1) | composer.f(appSettings);
                Object remembered = composer.G();
                M.V_2 emptyMarker = M.l_2.a;
                if (changed || remembered == emptyMarker) {
                    // Code 1 pairs with the compact row, as codes 2 and 3 below pair with the
                    // hidden and haptics rows.
                    remembered = new SettingsToggleAction(function1, appSettings, 1);
                    composer.Z(remembered);
                }
                composer.p(false);
                SettingsComponentsKt.switchSettingItem(title, compactMode, (f2.c_2) remembered, composer, 0);
                return S1.n_2.a;
            case 1:
                u.c_2 item2 = (u.c_2) obj;
                composer = (M.p_2) obj2;
                g2.j_2.e(item2, "$this$item");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.K();
                    return S1.n_2.a;
                }
                String title2 = LocalizedStrings.localize(this.language, "hidden");
                AppSettings appSettings2 = this.settings;
                // The switch state is the flag in the settings this instance was built with, not a
                // value read anywhere else.
                boolean showHidden = appSettings2.showHidden;
                composer.P(-574453018);
                f2.c_2 function12 = this.onToggle;
                boolean changed2 = composer.f(function12) | composer.f(appSettings2);
                Object remembered2 = composer.G();
                M.V_2 emptyMarker2 = M.l_2.a;
                if (changed2 || remembered2 == emptyMarker2) {
                    remembered2 = new SettingsToggleAction(function12, appSettings2, 2);
                    composer.Z(remembered2);
                }
                composer.p(false);
                SettingsComponentsKt.switchSettingItem(title2, showHidden, (f2.c_2) remembered2, composer, 0);
                return S1.n_2.a;
            default:
                u.c_2 item3 = (u.c_2) obj;
                composer = (M.p_2) obj2;
                g2.j_2.e(item3, "$this$item");
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.K();
                    return S1.n_2.a;
                }
                String title3 = LocalizedStrings.localize(this.language, "haptics");
                AppSettings appSettings3 = this.settings;
                // The haptics row follows the same cache rule as the other two rows, keyed on
                // onToggle and settings.
                boolean hapticFeedback = appSettings3.hapticFeedback;
                composer.P(-574448662);
                f2.c_2 function13 = this.onToggle;
                boolean changed3 = composer.f(function13) | composer.f(appSettings3);
                Object remembered3 = composer.G();
                M.V_2 emptyMarker3 = M.l_2.a;
                if (changed3 || remembered3 == emptyMarker3) {
                    remembered3 = new SettingsToggleAction(function13, appSettings3, 3);
                    composer.Z(remembered3);
                }
                composer.p(false);
                SettingsComponentsKt.switchSettingItem(title3, hapticFeedback, (f2.c_2) remembered3, composer, 0);
                return S1.n_2.a;
        }
    }
}
