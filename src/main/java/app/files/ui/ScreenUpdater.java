/*
 * Holds every argument of one FileBrowserScreen call plus its three flag words, so the same call
 * can be replayed later with only a new composer. Its fields follow the positional order of that
 * screen. For example, the fourth value, stored as showHeader, is the one DestinationContent
 * passes as showHidden. variant selects a switch branch, but both branches make the identical
 * call.
 */
package app.files.ui;

import java.util.List;

public final class ScreenUpdater implements f2.e_2 {
    /**
     * Both switch branches run the same code, so any variant value gives the same result.
     */
    public final int variant;
    public final Y.q_2 modifier;
    public final BottomSheetState host;
    public final RootLocation currentRoot;
    public final boolean showHeader;
    public final List files;
    public final List roots;
    public final boolean isSelecting;
    public final boolean showEmptyHint;
    public final ViewMode viewMode;
    public final boolean hasBookmarks;
    public final TransferRequest fileEntry;
    public final boolean showActions;
    public final f2.a_2 onOpen;
    public final f2.a_2 onSelect;
    public final boolean showInfoEnabled;
    public final f2.c_2 onInfo;
    public final f2.c_2 onMenu;
    public final f2.c_2 onDelete;
    public final f2.c_2 onRename;
    public final f2.c_2 onShare;
    public final f2.a_2 onBookmark;
    public final f2.a_2 onClose;
    /**
     * These are kept as the caller's raw flag words and are transformed by M.d_2.U only at replay
     * time.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ScreenUpdater(Y.q_2 modifier, BottomSheetState host, RootLocation currentRoot, boolean showHeader,
            List files, List roots, boolean isSelecting, boolean showEmptyHint, ViewMode viewMode,
            boolean hasBookmarks, TransferRequest fileEntry, boolean showActions, f2.a_2 onOpen, f2.a_2 onSelect,
            boolean showInfoEnabled, f2.c_2 onInfo, f2.c_2 onMenu, f2.c_2 onDelete, f2.c_2 onRename,
            f2.c_2 onShare, f2.a_2 onBookmark, f2.a_2 onClose, int changed, int changed1, int changed2,
            int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.host = host;
        this.currentRoot = currentRoot;
        this.showHeader = showHeader;
        this.files = files;
        this.roots = roots;
        this.isSelecting = isSelecting;
        this.showEmptyHint = showEmptyHint;
        this.viewMode = viewMode;
        this.hasBookmarks = hasBookmarks;
        this.fileEntry = fileEntry;
        this.showActions = showActions;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.showInfoEnabled = showInfoEnabled;
        this.onInfo = onInfo;
        this.onMenu = onMenu;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onBookmark = onBookmark;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    // Recomposes the browser screen with the same arguments.
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // changedArg is cast to Integer here rather than Number, so a non-Integer argument throws
        // ClassCastException.
        int variant = this.variant;
        M.p_2 $composer = (M.p_2) composerArg;
        switch (variant) {
            case 0:
                {
                    ((Integer) changedArg).intValue();
                    // Only the first flag word gets its lowest bit set before U; for example, a
                    // stored 6 becomes 7. changed1 and changed2 go through U without that bit.
                    int flags = M.d_2.U(changed | 1);
                    int flags1 = M.d_2.U(changed1);
                    int flags2 = M.d_2.U(changed2);
                    SettingsComponentsKt.FileBrowserScreen(modifier, host, currentRoot, showHeader, files, roots,
                            isSelecting, showEmptyHint, viewMode, hasBookmarks, fileEntry, showActions, onOpen,
                            onSelect, showInfoEnabled, onInfo, onMenu, onDelete, onRename, onShare, onBookmark,
                            onClose, $composer, flags, flags1, flags2);
                    return S1.n_2.a;
                }
            default:
                {
                    ((Integer) changedArg).intValue();
                    int flags = M.d_2.U(changed | 1);
                    int flags1 = M.d_2.U(changed1);
                    int flags2 = M.d_2.U(changed2);
                    SettingsComponentsKt.FileBrowserScreen(modifier, host, currentRoot, showHeader, files, roots,
                            isSelecting, showEmptyHint, viewMode, hasBookmarks, fileEntry, showActions, onOpen,
                            onSelect, showInfoEnabled, onInfo, onMenu, onDelete, onRename, onShare, onBookmark,
                            onClose, $composer, flags, flags1, flags2);
                    return S1.n_2.a;
                }
        }
    }
}
