/*
 * Adds one cell per file to the LazyVerticalGrid scope. Keys, content types and a FileGridItem
 * body are all built over the same files list. They are registered as a single interval sized to
 * files.size() at the time of the call.
 */
package app.files.ui;

import java.util.List;

public final class FileGridContent implements f2.c_2 {
    public final List files;
    public final BottomSheetState host;
    public final f2.c_2 onOpen;
    public final boolean showHidden;
    public final f2.c_2 onSelect;
    public final f2.c_2 onInfo;
    public final f2.c_2 onLongClick;
    public final f2.c_2 onMenu;

    public FileGridContent(List files, BottomSheetState host, f2.c_2 onOpen, boolean showHidden, f2.c_2 onSelect,
            f2.c_2 onInfo, f2.c_2 onLongClick, f2.c_2 onMenu) {
        this.files = files;
        this.host = host;
        this.onOpen = onOpen;
        this.showHidden = showHidden;
        this.onSelect = onSelect;
        this.onInfo = onInfo;
        this.onLongClick = onLongClick;
        this.onMenu = onMenu;
    }

    @Override
    public final Object i(Object scopeArg) {
        v.h_2 $this$LazyVerticalGrid = (v.h_2) scopeArg;
        g2.j_2.e($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        D1.c_2 keyFactory = new D1.c_2(4);
        List files = this.files;
        int size = files.size();
        // Keys pair the D1.c_2 factory of variant 4 with the files list, and content types come
        // from variant 2 of ItemAccessLambda over the same list.
        A.Y_2 keys = new A.Y_2(23, keyFactory, files);
        ItemAccessLambda contentTypes = new ItemAccessLambda(2, files);
        FileGridItem gridItem = new FileGridItem(files, this.host, this.onOpen, this.showHidden, this.onSelect,
                this.onInfo, this.onLongClick, this.onMenu);
        U.a_2 itemContent = new U.a_2(699646206, gridItem, true);
        // Every cell in the interval uses the span v.g_2.f.
        v.g_2 span = v.g_2.f;
        v.f_2 interval = new v.f_2(keys, span, contentTypes, itemContent);
        // The count is taken before the interval is built, so it matches the list that the key and
        // content lambdas read.
        $this$LazyVerticalGrid.d.a(size, interval);
        return S1.n_2.a;
    }
}
