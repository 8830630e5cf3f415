/*
 * Turns the value a dialog submits into a browser operation chosen by actionId, then sets
 * pendingState to false. Ids 0, 1 and 2 take a String and start a create-folder,
 * compress-selection or create-file job against the root taken from the location stack. Any other
 * id takes a RootLocation and opens it directly.
 */
package app.files.ui;

import java.util.ArrayList;

/**
 * Handles dialog input for the browser.
 */
public final class BrowserInputHandler implements f2.c_2 {
    /** Selects the handler to run. */
    public final int actionId;
    /** Dialog visibility flag, cleared once the input is handled. */
    public final M.b0_2 pendingState;
    /** Browser state and domain operations used by the callback. */
    public final BrowserViewModel viewModel;

    public BrowserInputHandler(BrowserViewModel viewModel, M.b0_2 pendingState, int actionId) {
        super();
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.pendingState = pendingState;
    }

    /**
     * Every branch sets pendingState to false, even when no job starts because the root is null or
     * nothing is selected. The dialog flag is therefore cleared whatever the outcome.
     */
    @Override
    public final Object i(Object input) {
        int id = actionId;
        BrowserViewModel viewModel = this.viewModel;
        switch (id) {
            case 0: {
                String text = (String) input;
                g2.j_2.e(text, "it");
                RootLocation root = (RootLocation) T1.m_2.c0(viewModel.locationStack());
                if (root != null) {
                    p2.z_2.s(androidx.lifecycle.N_2.i(viewModel), null, null, new CreateFolderJob(viewModel, root, text, null), 3);
                }
                pendingState.setValue(Boolean.FALSE);
                return S1.n_2.a;
            }
            case 1: {
                String text = (String) input;
                g2.j_2.e(text, "it");
                // The selection is read before the root check. A job needs both a non-null root
                // and at least one selected entry, so submitting with an empty selection only
                // clears the dialog flag.
                ArrayList selected = viewModel.selectedEntries();
                RootLocation root = (RootLocation) T1.m_2.c0(viewModel.locationStack());
                if (root != null && !selected.isEmpty()) {
                    p2.z_2.s(androidx.lifecycle.N_2.i(viewModel), null, null, new CompressSelectionJob(viewModel, selected, root, text, null), 3);
                }
                pendingState.setValue(Boolean.FALSE);
                return S1.n_2.a;
            }
            case 2: {
                String text = (String) input;
                g2.j_2.e(text, "it");
                RootLocation root = (RootLocation) T1.m_2.c0(viewModel.locationStack());
                if (root != null) {
                    p2.z_2.s(androidx.lifecycle.N_2.i(viewModel), null, null, new CreateFileJob(viewModel, root, text, null), 3);
                }
                pendingState.setValue(Boolean.FALSE);
                return S1.n_2.a;
            }
            default: {
                // Here the input is a RootLocation, not text. It goes straight to openRoot, with
                // no job and no stack lookup.
                RootLocation root = (RootLocation) input;
                g2.j_2.e(root, "it");
                viewModel.openRoot(root);
                pendingState.setValue(Boolean.FALSE);
                return S1.n_2.a;
            }
        }
    }
}
