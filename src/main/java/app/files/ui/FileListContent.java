/*
 * Fills a LazyColumn scope in a fixed order. A breadcrumb row always comes first, then an optional
 * transfer row, then an optional root header, then an optional empty-state row, and finally one
 * row per file. Each block reads the fields captured at construction, so every call adds the same
 * items for the same inputs.
 */
package app.files.ui;

import java.util.List;

public final class FileListContent implements f2.c_2 {
    public final TransferRequest currentRoot;
    public final boolean showRootHeader;
    public final List files;
    public final ViewMode viewMode;
    public final List roots;
    public final f2.a_2 onRootClick;
    public final boolean showHidden;
    public final BottomSheetState host;
    public final f2.a_2 onLongClick;
    public final boolean hasFiles;
    public final boolean showInfo;
    public final f2.c_2 onBookmarkClick;
    public final boolean isBookmarked;
    public final f2.c_2 onOpen;
    public final f2.c_2 onSelect;
    public final f2.c_2 onInfo;
    public final f2.c_2 onMenu;

    public FileListContent(TransferRequest currentRoot, boolean showRootHeader, List files, ViewMode viewMode,
            List roots, f2.a_2 onRootClick, boolean showHidden, BottomSheetState host, f2.a_2 onLongClick,
            boolean hasFiles, boolean showInfo, f2.c_2 onBookmarkClick, boolean isBookmarked, f2.c_2 onOpen,
            f2.c_2 onSelect, f2.c_2 onInfo, f2.c_2 onMenu) {
        this.currentRoot = currentRoot;
        this.showRootHeader = showRootHeader;
        this.files = files;
        this.viewMode = viewMode;
        this.roots = roots;
        this.onRootClick = onRootClick;
        this.showHidden = showHidden;
        this.host = host;
        this.onLongClick = onLongClick;
        this.hasFiles = hasFiles;
        this.showInfo = showInfo;
        this.onBookmarkClick = onBookmarkClick;
        this.isBookmarked = isBookmarked;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onInfo = onInfo;
        this.onMenu = onMenu;
    }

    @Override
    public final Object i(Object scopeArg) {
        u.g_2 $this$LazyColumn = (u.g_2) scopeArg;
        g2.j_2.e($this$LazyColumn, "$this$LazyColumn");
        BreadcrumbContent breadcrumb = new BreadcrumbContent(this.roots, this.onRootClick, this.showHidden, this.host);
        // The breadcrumb is added on every call, whatever the file list, mode or header flag.
        u.g_2.D($this$LazyColumn, new U.a_2(1102710584, breadcrumb, true));
        TransferRequest currentRoot = this.currentRoot;
        // The transfer row appears only for a non-null currentRoot, and it is built as variant 1
        // of TransferSheetContent with onLongClick.
        if (currentRoot != null) {
            TransferSheetContent sheet = new TransferSheetContent(currentRoot, this.host, this.onLongClick, 1);
            u.g_2.D($this$LazyColumn, new U.a_2(1603148989, sheet, true));
        }
        boolean showRootHeader = this.showRootHeader;
        // FileListSingletons.rootHeaderItem is a shared object, so it is not rebuilt per call.
        if (showRootHeader) {
            u.g_2.D($this$LazyColumn, FileListSingletons.rootHeaderItem);
        }
        List files = this.files;
        // The empty-state item needs both an empty list and no root header. With the header shown,
        // an empty list adds nothing here.
        if (files.isEmpty() && !showRootHeader) {
            CompactModeItem emptyItem = new CompactModeItem(this.host, this.hasFiles);
            u.g_2.D($this$LazyColumn, new U.a_2(-842954939, emptyItem, true));
        }
        // File rows are added only for ViewMode.LIST; any other mode adds no file rows to this
        // column.
        if (this.viewMode == ViewMode.LIST) {
            D1.c_2 keyFactory = new D1.c_2(6);
            int size = files.size();
            A.Y_2 keys = new A.Y_2(22, keyFactory, files);
            ItemAccessLambda contentTypes = new ItemAccessLambda(1, files);
            FileRow row = new FileRow(files, this.host, this.showInfo, this.onBookmarkClick, this.isBookmarked,
                    this.onOpen, this.onSelect, this.onInfo, this.onMenu);
            // Keys use the D1.c_2 factory of variant 6, and content types use variant 1 of
            // ItemAccessLambda, both over files.
            $this$LazyColumn.E(size, keys, contentTypes, new U.a_2(-632812321, row, true));
        }
        return S1.n_2.a;
    }
}
