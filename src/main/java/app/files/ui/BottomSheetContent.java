/*
 * Supplies the body of a modal bottom sheet: given the sheet scope, a composer and a flag word, it
 * either skips or lays out a padded list whose items come from a LazyContentBuilder cached across
 * passes. The six constructor values feed that builder, and a change in any of them replaces the
 * cached one.
 */
package app.files.ui;

public final class BottomSheetContent implements f2.f_2 {
    public final ApkMetadata content;
    public final FileRow callbacks;
    public final boolean expanded;
    public final f2.a_2 onDismiss;
    public final f2.a_2 sheetContent;
    public final FileEntry state;

    public BottomSheetContent(ApkMetadata apkMetadata, FileRow fileRow, FileEntry fileEntry, f2.a_2 onDismiss, f2.a_2 sheetContent, boolean expanded) {
        this.content = apkMetadata;
        this.state = fileEntry;
        this.callbacks = fileRow;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.sheetContent = sheetContent;
    }

    @Override // f2.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.x_2 sheetScope = (t.x_2) obj;
        M.p_2 composer2 = (M.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        g2.j_2.e(sheetScope, "$this$ModalBottomSheet");
        // With flags 16, 16 & 17 is 16, so the skip happens when composer.x() is true; with 17 the
        // result is 17 and the list is always built.
        if ((intValue & 17) == 16 && composer2.x()) {
            composer2.K();
        } else {
            Y.q_2 modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 0.0f, 720, 1);
            float horizontalPadding = 24;
            float verticalPadding = 4;
            t.c0_2 contentPadding = new t.c0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            t.j_2 arrangement = new t.j_2(14);
            composer2.P(-411573590);
            boolean contentChanged = composer2.h(this.content);
            FileEntry fileEntry = this.state;
            // The non-short-circuit | makes every check run on each pass, in the same order, even
            // when an earlier one already reports a change.
            boolean changed = contentChanged | composer2.f(fileEntry) | composer2.f(this.callbacks) | composer2.f(this.onDismiss) | (composer2.g(this.expanded) | composer2.f(this.sheetContent));
            Object remembered = composer2.G();
            // M.l_2.a marks an empty slot, so the builder is made on the first pass as well as
            // after any change.
            if (changed || remembered == M.l_2.a) {
                remembered = new LazyContentBuilder(this.content, this.callbacks, fileEntry, this.onDismiss, this.sheetContent, this.expanded);
                composer2.Z(remembered);
            }
            f2.c_2 listContent = (f2.c_2) remembered;
            composer2.p(false);
            f.a_2.c(modifier, null, contentPadding, false, arrangement, null, null, false, listContent, composer2, 24966, 234);
        }
        return S1.n_2.a;
    }
}
