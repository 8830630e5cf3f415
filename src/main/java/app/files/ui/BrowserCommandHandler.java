package app.files.ui;

/**
 * Entry commands from the entry menu; {@link #kind} selects the command.
 */
public final class BrowserCommandHandler implements f2.a_2 {
    /** Selects the command to run. */
    public final int kind;
    /** Entry the command acts on. */
    public final FileEntry item;
    /** Browser state and domain operations used by the command. */
    public final BrowserViewModel viewModel;

    /** Creates a command handler for the given command. */
    public BrowserCommandHandler(BrowserViewModel viewModel, FileEntry item, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object a() {
        int id = kind;
        BrowserViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                FileEntry item = this.item;
                // The entry is selected first and the menu is closed after it.
                viewModel.selectEntry(item);
                viewModel.setMenuEntry(null);
                return S1.n_2.a;
            default:
                FileEntry item2 = this.item;
                // The details state is reset before the job starts, so the dialog shows loading
                // and not the previous entry's info. The menu is closed last.
                viewModel.detailsEntry.setValue(item2);
                viewModel.detailsInfo.setValue(null);
                viewModel.detailsLoading.setValue(Boolean.TRUE);
                p2.z_2.s(androidx.lifecycle.N_2.i(viewModel), null, null, new LoadDetailsJob(viewModel, item2, null), 3);
                viewModel.setMenuEntry(null);
                return S1.n_2.a;
        }
    }
}
