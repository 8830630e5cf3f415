package app.files.ui;

import java.util.List;

/**
 * Recomposes an entry card with the captured arguments.
 */
public final class ContentComposable implements f2.e_2 {
    /** Selects the folder card or the archive card. */
    public final int kind;
    /** Stored file shown by the card. */
    public final FileEntry item;
    /** Stored folder contents, or archive preview entries. */
    public final Object data;
    /** Whether the entry is part of the current selection. */
    public final boolean selected;
    /** Strings and command handlers used by the card. */
    public final FileRow context;
    /** Normal click handler for the card content. */
    public final f2.a_2 onClick;
    /** Long-click handler. */
    public final f2.a_2 onLongClick;
    /** Changed flags passed on to the composable. */
    public final int flags;

    public ContentComposable(FileEntry item, Object data, boolean selected, FileRow context, f2.a_2 onClick, f2.a_2 onLongClick, int flags, int kind) {
        super();
        this.kind = kind;
        this.item = item;
        this.data = data;
        this.selected = selected;
        this.context = context;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    /**
     * Kind 0 casts data to FolderContent and any other kind casts it to List; data of the wrong
     * type for the kind fails the cast.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        int selector = kind;
        int changed = flags;
        switch (selector) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured flags before the call; the other bits pass through
                // unchanged.
                int updatedChanged = M.d_2.U(changed | 1);
                BrowserUi.FolderCard(item, (FolderContent) data, selected, context, onClick, onLongClick, composer, updatedChanged);
                return S1.n_2.a;
            default:
                // This branch is the same as case 0 except that it shows the archive card with the
                // preview list.
                M.p_2 composer2 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = M.d_2.U(changed | 1);
                BrowserUi.ArchiveCard(item, (List) data, selected, context, onClick, onLongClick, composer2, updatedChanged2);
                return S1.n_2.a;
        }
    }
}
