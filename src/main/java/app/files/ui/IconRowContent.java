/*
 * Defers a call to SettingsComponentsKt.IconRow with the captured icon, destructive flag, alpha
 * and defaults, so a composer can invoke it again later with only itself and an Integer.
 */
package app.files.ui;

public final class IconRowContent implements f2.e_2 {
    public final l0.e_2 icon;
    public final boolean destructive;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public IconRowContent(l0.e_2 icon, boolean destructive, float alpha, int changed, int defaults) {
        this.icon = icon;
        this.destructive = destructive;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object o, Object o1) {
        M.p_2 composer = (M.p_2) o;
        ((Integer) o1).getClass();
        // Bit 1 is forced into the stored change flags before they go through M.d_2.U.
        SettingsComponentsKt.IconRow(this.icon, this.destructive, this.alpha, composer,
            M.d_2.U(this.changed | 1), this.defaults);
        return S1.n_2.a;
    }
}
