/*
 * Holds the arguments of one FileScreens.ActionRow call and repeats that call from f with the
 * composer it is given.
 */
package app.files.ui;

/**
 * Recomposes {@code FileScreens.ActionRow} with the captured arguments.
 */
public final class FileRowUpdater implements f2.e_2 {
    public final String label;
    public final boolean enabled;
    public final f2.a_2 onClick;
    public final l0.e_2 icon;
    public final String secondaryLabel;
    public final int changedFlags;
    /**
     * Passed to ActionRow unchanged, unlike changedFlags.
     */
    public final int defaultFlags;

    @Override
    public final Object f(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before M.d_2.U: for example 0 becomes 1 and 4 becomes 5, while the
        // second argument of f is ignored.
        int changed = M.d_2.U(this.changedFlags | 1);
        String name = this.label;
        boolean isEnabled = this.enabled;
        f2.a_2 action = this.onClick;
        l0.e_2 main = this.icon;
        String secondary = this.secondaryLabel;
        int defaults = this.defaultFlags;
        FileScreens.ActionRow(name, isEnabled, action, main, secondary, composer, changed, defaults);
        return S1.n_2.a;
    }

    public FileRowUpdater(String label, boolean enabled, f2.a_2 onClick, l0.e_2 icon, String secondaryLabel, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.secondaryLabel = secondaryLabel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
