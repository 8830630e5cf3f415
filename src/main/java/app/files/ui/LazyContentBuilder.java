/*
 * Fills a LazyColumn for a FileEntry: i adds one item through u.g_2.D for each section, in a fixed
 * order. Which sections appear depends on whether apkMetadata is non-null and whether hasFooter is
 * set. Each section wraps a content object built from the same FileRow, FileEntry and ApkMetadata
 * in a U.a_2 with its own integer constant.
 */
package app.files.ui;

public final class LazyContentBuilder implements f2.c_2 {
    public final ApkMetadata actions;
    public final FileEntry entry;
    public final f2.a_2 footerAction;
    public final f2.a_2 headerAction;
    public final boolean hasFooter;
    public final FileRow resources;

    public LazyContentBuilder(ApkMetadata apkMetadata, FileRow fileRow, FileEntry fileEntry, f2.a_2 composableSlot, f2.a_2 composableSlot2, boolean z) {
        this.hasFooter = z;
        this.actions = apkMetadata;
        this.entry = fileEntry;
        this.headerAction = composableSlot;
        this.resources = fileRow;
        this.footerAction = composableSlot2;
    }

    @Override
    public final Object i(Object obj) {
        u.g_2 LazyColumn = (u.g_2) obj;
        g2.j_2.e(LazyColumn, "$this$LazyColumn");
        FileEntry fileEntry = this.entry;
        f2.a_2 composableSlot = this.headerAction;
        ApkMetadata apkMetadata = this.actions;
        FileRow fileRow = this.resources;
        // The details item is always added first, and it receives apkMetadata even when that is
        // null.
        ApkDetailsItem apkDetailsItem = new ApkDetailsItem(composableSlot, apkMetadata, fileEntry, fileRow);
        u.g_2.D(LazyColumn, new U.a_2(2043970432, apkDetailsItem, true));
        boolean z = this.hasFooter;
        if (z) {
            u.g_2.D(LazyColumn, FileDetailsComposables.extraItem);
        }
        // Five items follow in this order; with hasFooter true and metadata present, the column
        // ends up with seven items in total.
        if (apkMetadata != null) {
            InstallDetailsContent installDetailsContent = new InstallDetailsContent(apkMetadata, fileRow, 1);
            u.g_2.D(LazyColumn, new U.a_2(382713530, installDetailsContent, true));
            AppInfoPanel appInfoPanel = new AppInfoPanel(fileRow, apkMetadata, fileEntry, 0);
            u.g_2.D(LazyColumn, new U.a_2(-873764189, appInfoPanel, true));
            InstallDetailsContent installDetailsContent2 = new InstallDetailsContent(fileRow, apkMetadata, 2);
            u.g_2.D(LazyColumn, new U.a_2(1966877826, installDetailsContent2, true));
            InstallDetailsContent installDetailsContent3 = new InstallDetailsContent(fileRow, apkMetadata, 3);
            u.g_2.D(LazyColumn, new U.a_2(512552545, installDetailsContent3, true));
            f2.a_2 composableSlot2 = this.footerAction;
            AppInfoPanel appInfoPanel2 = new AppInfoPanel(composableSlot2, fileRow, apkMetadata, 1);
            u.g_2.D(LazyColumn, new U.a_2(-941772736, appInfoPanel2, true));
        }
        // emptyItem is added only when neither the extra item nor any metadata item was added;
        // e.g. hasFooter false and apkMetadata null give exactly two items, the details item and
        // emptyItem.
        if (!z && apkMetadata == null) {
            u.g_2.D(LazyColumn, FileDetailsComposables.emptyItem);
        }
        return S1.n_2.a;
    }
}
