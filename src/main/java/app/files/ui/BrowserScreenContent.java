/*
 * Holds the arguments of one BrowserUi.EntryMenu call so that f can make the same call again with
 * a given composer.
 */
package app.files.ui;

/**
 * Recomposes the entry menu with the captured arguments.
 */
public final class BrowserScreenContent implements f2.e_2 {
    /**
     * The entry and row are passed unchanged as the first two EntryMenu arguments, and the seven
     * callbacks follow in field order.
     */
    public final FileEntry entry;
    public final FileRow row;
    public final f2.a_2 onOpen;
    public final f2.a_2 onSelect;
    public final f2.a_2 onRename;
    public final f2.a_2 onCopy;
    public final f2.a_2 onMove;
    public final f2.a_2 onDelete;
    public final f2.a_2 onDetails;
    public final int changed;

    public BrowserScreenContent(FileEntry fileEntry, FileRow fileRow, f2.a_2 onOpen, f2.a_2 onSelect, f2.a_2 onRename, f2.a_2 onCopy, f2.a_2 onMove, f2.a_2 onDelete, f2.a_2 onDetails, int changed) {
        this.entry = fileEntry;
        this.row = fileRow;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onRename = onRename;
        this.onCopy = onCopy;
        this.onMove = onMove;
        this.onDelete = onDelete;
        this.onDetails = onDetails;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before M.d_2.U: a stored changed of 8 becomes 9, and 9 stays 9.
        int updatedChanged = M.d_2.U(this.changed | 1);
        BrowserUi.EntryMenu(this.entry, this.row, this.onOpen, this.onSelect, this.onRename, this.onCopy, this.onMove, this.onDelete, this.onDetails, composer, updatedChanged);
        return S1.n_2.a;
    }
}
