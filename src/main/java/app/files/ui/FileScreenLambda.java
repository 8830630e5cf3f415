/*
 * Holds a view model, two f2.a_2 and three f2.c_2 values plus an int, and on f passes them
 * unchanged to SettingsComponentsKt.FileScreen with the given composer.
 */
package app.files.ui;

public final class FileScreenLambda implements f2.e_2 {
    public final BrowserViewModel viewModel;
    public final f2.a_2 primaryAction;
    public final f2.a_2 secondaryAction;
    public final f2.c_2 onFirst;
    public final f2.c_2 onSecond;
    public final f2.c_2 onThird;
    public final int changed;

    public FileScreenLambda(BrowserViewModel viewModel, f2.a_2 primaryAction, f2.a_2 secondaryAction, f2.c_2 onFirst, f2.c_2 onSecond, f2.c_2 onThird, int changed) {
        this.viewModel = viewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changed = changed;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        // obj2 must be an Integer; its value is read and dropped, and null or another type throws
        // before FileScreen runs.
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // changed with bit 0 forced on goes through M.d_2.U, e.g. 4 becomes 5 before the call.
        int changedFlags = M.d_2.U(this.changed | 1);
        BrowserViewModel browserViewModel = this.viewModel;
        f2.a_2 primary = this.primaryAction;
        f2.a_2 secondary = this.secondaryAction;
        f2.c_2 first = this.onFirst;
        f2.c_2 second = this.onSecond;
        SettingsComponentsKt.FileScreen(browserViewModel, primary, secondary, first, second, this.onThird, composer, changedFlags);
        return S1.n_2.a;
    }
}
