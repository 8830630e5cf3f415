/*
 * Starts a RenameEntryJob for the stored entry with the submitted text, then sets pendingState to
 * null.
 */
package app.files.ui;

/**
 * Runs an entry job with the entered text and clears the dialog state.
 */
public final class QueryChangeHandler implements f2.c_2 {
    public final BrowserViewModel viewModel;
    public final FileEntry item;
    public final M.b0_2 pendingState;

    public QueryChangeHandler(BrowserViewModel vm, FileEntry item, M.b0_2 pendingState) {
        super();
        this.viewModel = vm;
        this.item = item;
        this.pendingState = pendingState;
    }

    @Override
    public final Object i(Object obj) {
        String str = (String) obj;
        g2.j_2.e(str, "it");
        BrowserViewModel browserViewModel = this.viewModel;
        p2.z_2.s(androidx.lifecycle.N_2.i(browserViewModel), null, null, new RenameEntryJob(browserViewModel, this.item, str, null), 3);
        // This handler resets its state to null, whereas BrowserInputHandler writes Boolean.FALSE
        // to its flag. The job is handed off before the reset.
        this.pendingState.setValue(null);
        return S1.n_2.a;
    }
}
