/*
 * Runs one browser action chosen by actionId when a() is called, working only through the
 * BrowserViewModel it holds. Ids 0 to 4 each have their own branch, and every other id falls to
 * the default branch, so there are six behaviours in all; each returns S1.n_2.a.
 */
package app.files.ui;

import java.util.Collection;
import java.util.List;

/**
 * Browser actions that take no argument; {@link #actionId} selects the action.
 */
public final class BrowserActionRunner implements f2.a_2 {
    /** Selects the action to run. */
    public final int actionId;
    /** Browser state and domain operations used by the action. */
    public final BrowserViewModel viewModel;

    public BrowserActionRunner(BrowserViewModel viewModel, int actionId) {
        super();
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        int id = actionId;
        BrowserViewModel viewModel = this.viewModel;
        switch (id) {
            // Only the first condition that holds acts. With entries selected and a search open,
            // only the selection is cleared. With an empty selection, no search and a stack of
            // three locations, the third branch runs. With a stack of one, nothing changes.
            case 0:
                // Clears the selection, else closes the search, else replaces the location stack.
                if (!((Collection) viewModel.selection()).isEmpty()) {
                    viewModel.clearSelection();
                } else if (viewModel.isSearching()) {
                    viewModel.searchActive.setValue(Boolean.FALSE);
                    viewModel.searchQuery.setValue("");
                    viewModel.searchResults.i(null, T1.u_2.d);
                } else if (viewModel.locationStack().size() > 1) {
                    // The stack is replaced by the list that T1.m_2.T builds from it, and the
                    // selection is set next. reload() runs last, after both new values are in
                    // place.
                    List stack = T1.m_2.T(viewModel.locationStack());
                    viewModel.locationStackState.setValue(stack);
                    viewModel.setSelection(T1.w_2.d);
                    viewModel.reload();
                }
                return S1.n_2.a;
            case 1:
                viewModel.searchActive.setValue(Boolean.TRUE);
                return S1.n_2.a;
            // Leaves search the same way as the search branch of id 0: the flag goes off, the
            // query is emptied and T1.u_2.d is passed to searchResults.i.
            case 2:
                viewModel.searchActive.setValue(Boolean.FALSE);
                viewModel.searchQuery.setValue("");
                viewModel.searchResults.i(null, T1.u_2.d);
                return S1.n_2.a;
            case 3:
                viewModel.startTransfer(TransferMode.COPY);
                return S1.n_2.a;
            case 4:
                viewModel.startTransfer(TransferMode.MOVE);
                return S1.n_2.a;
            default:
                // Any id other than 0 to 4 lands here. The job starts only when the value
                // T1.m_2.c0 takes from the stack is not null; otherwise the call does nothing.
                RootLocation root = (RootLocation) T1.m_2.c0(viewModel.locationStack());
                if (root != null) {
                    p2.z_2.s(androidx.lifecycle.N_2.i(viewModel), null, null, new ClearAllJob(viewModel, root, null), 3);
                }
                return S1.n_2.a;
        }
    }
}
