/*
 * Stores every argument of one FileScreens.FileItem call and repeats that call when f is invoked
 * with a composer, so the same entry, row, flags and callbacks are passed again.
 */
package app.files.ui;

/**
 * Recomposes {@code FileScreens.FileItem} with the captured arguments.
 */
public final class FileItemUpdater implements f2.e_2 {
    public final FileEntry entry;
    public final FileRow row;
    public final boolean selected;
    public final boolean selectionMode;
    public final boolean highlighted;
    public final f2.c_2 onClick;
    public final f2.c_2 onLongClick;
    public final f2.c_2 onMove;
    public final f2.c_2 onCopy;
    /**
     * Changed-bits value taken from the first call; f sets bit 1 in it before passing it through
     * M.d_2.U.
     */
    public final int changedFlags;

    public FileItemUpdater(FileEntry entry, FileRow row, boolean selected, boolean selectionMode, boolean highlighted,
            f2.c_2 onClick, f2.c_2 onLongClick, f2.c_2 onMove, f2.c_2 onCopy, int changedFlags) {
        this.entry = entry;
        this.row = row;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The incoming second argument is unboxed but not used; only changedFlags | 1 is used, so
        // 6 becomes 7 and 7 stays 7.
        int changed = M.d_2.U(this.changedFlags | 1);
        FileEntry fileEntry = this.entry;
        FileRow fileRow = this.row;
        boolean selected = this.selected;
        boolean selectionMode = this.selectionMode;
        boolean highlighted = this.highlighted;
        f2.c_2 onClick = this.onClick;
        f2.c_2 onLongClick = this.onLongClick;
        f2.c_2 onMove = this.onMove;
        f2.c_2 onCopy = this.onCopy;
        FileScreens.FileItem(fileEntry, fileRow, selected, selectionMode, highlighted, onClick, onLongClick, onMove, onCopy, composer, changed);
        return S1.n_2.a;
    }
}
