/*
 * Defers a section composable: f calls SettingsComponentsKt.ItemListSection for kind 0 and
 * ItemPickerSection for any other kind, each with the same scope, sheet state, list, two callbacks
 * and the adjusted changed value.
 */
package app.files.ui;

import java.util.List;

public final class ScreenContentLambda2 implements f2.e_2 {
    public final Y.q_2 scope;
    public final List items;
    public final BottomSheetState uiState;
    public final f2.c_2 onClick;
    public final int changed;
    public final f2.c_2 navigate;
    public final int kind;

    /**
     * Parameter order differs from field order: uiState comes before items, and kind is last.
     */
    public ScreenContentLambda2(Y.q_2 scope, BottomSheetState uiState, List items, f2.c_2 onClick, f2.c_2 navigate, int changed, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.uiState = uiState;
        this.items = items;
        this.onClick = onClick;
        this.navigate = navigate;
        this.changed = changed;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        // obj2 must be a non-null Integer; its value is not used, but a wrong type throws before
        // either section is drawn.
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // e.g. changed 2 becomes 3 before M.d_2.U.
                int changedFlags = M.d_2.U(this.changed | 1);
                List list = this.items;
                f2.c_2 navigateCallback = this.navigate;
                SettingsComponentsKt.ItemListSection(this.scope, this.uiState, list, this.onClick, navigateCallback, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = M.d_2.U(this.changed | 1);
                List list = this.items;
                f2.c_2 navigateCallback = this.navigate;
                SettingsComponentsKt.ItemPickerSection(this.scope, this.uiState, list, this.onClick, navigateCallback, composer, changedFlags);
                break;
            }
        }
        return S1.n_2.a;
    }
}
