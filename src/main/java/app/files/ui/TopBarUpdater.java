/*
 * Captures the arguments of one FileScreens.FileEntryRow call and repeats that call from f with
 * the composer it is given, passing the entry, row, both flags and all four callbacks again.
 */
package app.files.ui;

/**
 * Recomposes {@code FileScreens.FileEntryRow} with the captured arguments.
 */
public final class TopBarUpdater implements f2.e_2 {
    public final FileEntry entry;
    public final FileRow row;
    public final boolean selected;
    public final boolean selectionMode;
    public final f2.c_2 onMove;
    public final f2.c_2 onCopy;
    public final f2.c_2 onAction;
    public final f2.c_2 onFileEntry;
    /**
     * Changed-bits value from the first call; f sets bit 1 in it before passing it through
     * M.d_2.U.
     */
    public final int changedFlags;

    public TopBarUpdater(FileEntry entry, FileRow row, boolean selected, boolean selectionMode, f2.c_2 onMove,
                         f2.c_2 onCopy, f2.c_2 onAction, f2.c_2 onFileEntry, int changedFlags) {
        this.entry = entry;
        this.row = row;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.onAction = onAction;
        this.onFileEntry = onFileEntry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The second argument of f is unboxed but not used; for example changedFlags 2 becomes 3
        // before conversion.
        int changed = M.d_2.U(this.changedFlags | 1);
        FileEntry item = this.entry;
        FileRow arrangement = this.row;
        boolean selected = this.selected;
        boolean selectionMode = this.selectionMode;
        f2.c_2 onMove = this.onMove;
        f2.c_2 onCopy = this.onCopy;
        f2.c_2 onAction = this.onAction;
        f2.c_2 onFileEntry = this.onFileEntry;
        FileScreens.FileEntryRow(item, arrangement, selected, selectionMode, onMove, onCopy, onAction, onFileEntry, composer, changed);
        return S1.n_2.a;
    }
}
