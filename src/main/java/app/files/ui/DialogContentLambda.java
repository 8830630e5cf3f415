/*
 * Draws one of two composables when f is called: kind 0 shows LabeledValue with first and second
 * as strings, and any other kind shows ThemeContent with theme settings and a U.a_2 value.
 */
package app.files.ui;

public final class DialogContentLambda implements f2.e_2 {
    public final Object second;
    public final Object first;
    public final int kind;
    public final int apply;

    public DialogContentLambda(int apply, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.apply = apply;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        M.p_2 composer = (M.p_2) obj;
        switch (i) {
            case 0: {
                // apply with its lowest bit forced on goes through M.d_2.U, e.g. apply 6 gives 7.
                int changedFlags = M.d_2.U(this.apply | 1);
                SettingsComponentsKt.LabeledValue((String) this.first, (String) this.second, composer, changedFlags);
                return S1.n_2.a;
            }
            default: {
                int changedFlags = M.d_2.U(this.apply | 1);
                AppTheme.ThemeContent((ThemeSettings) this.first, (U.a_2) this.second, composer, changedFlags);
                return S1.n_2.a;
            }
        }
    }
}
