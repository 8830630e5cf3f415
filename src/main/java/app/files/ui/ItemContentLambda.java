/*
 * Re-runs SettingsComponentsKt.ItemRow for one FileEntry with its captured label, selection flag,
 * sheet state and click callback. f needs a composer first and an Integer second, and throws if
 * the second is null or not an Integer.
 */
package app.files.ui;

public final class ItemContentLambda implements f2.e_2 {
    public final FileEntry entry;
    public final String label;
    public final boolean selected;
    public final BottomSheetState bottomSheetState;
    public final f2.a_2 onClick;
    public final int changed;

    public ItemContentLambda(FileEntry fileEntry, String label, boolean selected, BottomSheetState bottomSheetState, f2.a_2 onClick, int changed) {
        this.entry = fileEntry;
        this.label = label;
        this.selected = selected;
        this.bottomSheetState = bottomSheetState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The stored change flags get bit 1 set before M.d_2.U.
        SettingsComponentsKt.ItemRow(this.entry, this.label, this.selected, this.bottomSheetState, this.onClick, composer, M.d_2.U(this.changed | 1));
        return S1.n_2.a;
    }
}
