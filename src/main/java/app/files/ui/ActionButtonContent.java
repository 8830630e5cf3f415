/*
 * Supplies the content for two call sites, and the constructor used picks which one. Variant 0
 * draws an icon, the c_2.m(6) element and a label inside a filled tonal button for a FileEntry.
 * Variant 1 draws a "storage" heading and then a RootLocation's label inside a list item. Both
 * read their text from the FileRow through LocalizedStrings.get. e switches on variant and casts
 * its three arguments to the receiver, the composer and an integer flag word.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;

public final class ActionButtonContent implements f2.f_2 {
    public final int variant;
    /**
     * Holds a FileEntry in variant 0 and a RootLocation in variant 1, and e casts it back by
     * variant, so the object stored here must match the variant.
     */
    public final Object entry;
    public final FileRow resources;

    public ActionButtonContent(FileEntry fileEntry, FileRow fileRow) {
        this.variant = 0;
        this.entry = fileEntry;
        this.resources = fileRow;
    }

    public ActionButtonContent(FileRow fileRow, RootLocation rootLocation) {
        this.variant = 1;
        this.resources = fileRow;
        this.entry = rootLocation;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        String str;
        switch (this.variant) {
            case 0:
                t.i0_2 FilledTonalButton = (t.i0_2) first;
                M.p_2 composer = (M.p_2) second;
                int intValue = ((Number) third).intValue();
                g2.j_2.e(FilledTonalButton, "$this$FilledTonalButton");
                // 17 masks bits 0 and 4; when they read 16 (bit 4 set, bit 0 clear) and
                // composer.x() is true, composer.K() runs and no icon or text is drawn.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    FileEntry fileEntry = (FileEntry) this.entry;
                    // The icon tests APK or archive first and image second, but the label below
                    // tests image before archive, so an entry that matches both isImage and
                    // isArchive gets the archive icon with the image_preview text.
                    J.c1_2.a((SettingsComponentsKt.isApk(fileEntry) || SettingsComponentsKt.isArchive(fileEntry)) ? o0.c_2.G() : SettingsComponentsKt.isImage(fileEntry) ? i2.a_2.t() : a.a_2.q(), null, null, 0L, composer, 48, 12);
                    t.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(6));
                    if (!SettingsComponentsKt.isApk(fileEntry)) {
                        str = SettingsComponentsKt.isImage(fileEntry) ? LocalizedStrings.get(this.resources, "image_preview") : SettingsComponentsKt.isArchive(fileEntry) ? LocalizedStrings.get(this.resources, "archive") : LocalizedStrings.get(this.resources, "edit");
                    } else {
                        str = LocalizedStrings.get(this.resources, "apk_package");
                    }
                    R3.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return S1.n_2.a;
            default:
                u.c_2 item = (u.c_2) first;
                M.p_2 composer2 = (M.p_2) second;
                int intValue2 = ((Number) third).intValue();
                g2.j_2.e(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    R3.b(LocalizedStrings.get(this.resources, "storage"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Z3) composer2.k(a4.a)).d, composer2, 0, 0, 65534);
                    R3.b(((RootLocation) this.entry).label, null, ((J.p0_2) composer2.k(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                return S1.n_2.a;
        }
    }
}
