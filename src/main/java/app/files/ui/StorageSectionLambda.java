/*
 * Re-invokes SettingsComponentsKt.StorageSection with a captured modifier, sheet state, location,
 * breakdown, enabled flag and click callback, letting a composer call it again with only itself
 * and an Integer.
 */
package app.files.ui;

public final class StorageSectionLambda implements f2.e_2 {
    public final int variant;
    public final Y.q_2 modifier;
    public final BottomSheetState bottomSheetState;
    public final NamedItem location;
    public final StorageBreakdown breakdown;
    public final boolean enabled;
    public final f2.a_2 onClick;
    public final int changed;

    /**
     * variant is the last parameter but the first field assigned; callers pass it after the change
     * flags.
     */
    public StorageSectionLambda(Y.q_2 modifier, BottomSheetState bottomSheetState, NamedItem location, StorageBreakdown storageBreakdown, boolean enabled, f2.a_2 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.bottomSheetState = bottomSheetState;
        this.location = location;
        this.breakdown = storageBreakdown;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object o, Object o1) {
        // Both branches cast the arguments the same way and pass the same captured values, with
        // bit 1 added to the change flags.
        switch (this.variant) {
            case 0:
                M.p_2 composer = (M.p_2) o;
                ((Integer) o1).intValue();
                SettingsComponentsKt.StorageSection(this.modifier, this.bottomSheetState, this.location, this.breakdown,
                    this.enabled, this.onClick, composer, M.d_2.U(this.changed | 1));
                return S1.n_2.a;
            default:
                M.p_2 defaultComposer = (M.p_2) o;
                ((Integer) o1).intValue();
                SettingsComponentsKt.StorageSection(this.modifier, this.bottomSheetState, this.location, this.breakdown,
                    this.enabled, this.onClick, defaultComposer, M.d_2.U(this.changed | 1));
                return S1.n_2.a;
        }
    }
}
