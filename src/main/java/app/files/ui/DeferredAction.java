/*
 * Runs one deferred action chosen by kind when a() is called. The first constructor pairs a
 * BrowserViewModel with a value and a callback for kinds 0 and 1. The second pairs AppSettings
 * with an option and an onChange callback for the other kinds. Each branch casts owner, value and
 * callback back to the types it expects, so a kind must be built with the matching constructor.
 */
package app.files.ui;

import java.util.List;

/**
 * Actions run from menu and settings callbacks; {@link #kind} selects the action.
 */
public final class DeferredAction implements f2.a_2 {
    /** Selects the action to run. */
    public final int kind;
    /** Callback or state that receives the result. */
    public final Object callback;
    /** Value the action works on. */
    public final Object value;
    /** View model or settings the action works on. */
    public final Object owner;

    public DeferredAction(BrowserViewModel viewModel, Object value, Object callback, int kind) {
        super();
        this.kind = kind;
        this.owner = viewModel;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Parameter order differs from field use: onChange becomes callback and option becomes value.
     */
    public DeferredAction(f2.c_2 onChange, AppSettings settings, Enum option, int kind) {
        super();
        this.kind = kind;
        this.callback = onChange;
        this.owner = settings;
        this.value = option;
    }

    @Override
    public final Object a() {
        int n = kind;
        Object target = callback;
        Object argument = value;
        Object obj = owner;
        switch (n) {
            case 0: {
                FileEntry entry = (FileEntry) argument;
                BrowserViewModel browserViewModel = (BrowserViewModel) obj;
                // The entry is opened before the callback receives it, and the menu entry is
                // cleared last.
                browserViewModel.openEntry(entry);
                ((f2.c_2) target).i(entry);
                browserViewModel.setMenuEntry(null);
                return S1.n_2.a;
            }
            case 1: {
                BrowserViewModel viewModel = (BrowserViewModel) obj;
                List entries = (List) argument;
                // The delete job receives the list as passed. The state held in callback is set to
                // null only after the job has been handed to p2.z_2.s.
                p2.z_2.s(androidx.lifecycle.N_2.i(viewModel), null, null, new DeleteEntriesJob(viewModel, entries, null), 3);
                ((M.b0_2) target).setValue(null);
                return S1.n_2.a;
            }
            case 2: {
                ColorSource source = (ColorSource) argument;
                AppSettings settings = (AppSettings) obj;
                // The new source goes in the second slot together with 125, which is binary
                // 1111101 and leaves bit 2 clear. The copy, not the old settings, goes to the
                // callback.
                obj = AppSettings.copy(settings, null, source, null, null, false, false, false, 125);
                ((f2.c_2) target).i(obj);
                return S1.n_2.a;
            }
            default: {
                ThemeMode themeMode = (ThemeMode) argument;
                AppSettings settings = (AppSettings) obj;
                // The theme goes in the first slot together with 126, which is binary 1111110 and
                // leaves bit 1 clear.
                obj = AppSettings.copy(settings, themeMode, null, null, null, false, false, false, 126);
                ((f2.c_2) target).i(obj);
                return S1.n_2.a;
            }
        }
    }
}
