/*
 * Wraps a call to FileDialogs.PromptDialog as a two-argument function that holds the text, the
 * enabled flag and the confirm callback.
 */
package app.files.ui;

public final class PromptDialogContent implements f2.e_2 {
    public final String text;
    public final boolean enabled;
    public final f2.c_2 onConfirm;
    public final int changedFlags;

    public PromptDialogContent(String text, boolean enabled, f2.c_2 onConfirm, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object o, Object o1) {
        M.p_2 composer = (M.p_2) o;
        ((Integer) o1).intValue();
        // Bit 0 is forced on before the flags reach M.d_2.U; for example 6 becomes 7, while 7
        // stays 7.
        int changed = M.d_2.U(this.changedFlags | 1);
        FileDialogs.PromptDialog(this.text, this.enabled, this.onConfirm, composer, changed);
        return S1.n_2.a;
    }
}
