/*
 * Item-content callback that draws the compact-mode switch through
 * SettingsComponentsKt.compactModeItem, using the captured language and flag.
 */
package app.files.ui;

public final class CompactModeItem implements f2.f_2 {
    public final FileRow language;
    public final boolean compactMode;

    public CompactModeItem(FileRow fileRow, boolean compactMode) {
        this.language = fileRow;
        this.compactMode = compactMode;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        M.p_2 composer = (M.p_2) obj2;
        g2.j_2.e((u.c_2) obj, "$this$item");
        // The third argument is an int flag set; when its bits 1 and 16 read exactly 16 and
        // composer.x() is true, composer.K() is called and the row is not drawn.
        if ((((Number) obj3).intValue() & 17) != 16 || !composer.x()) {
            SettingsComponentsKt.compactModeItem(this.language, this.compactMode, composer, 0);
        } else {
            composer.K();
        }
        return S1.n_2.a;
    }
}
