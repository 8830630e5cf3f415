/*
 * Draws a file's details in one of two modes, chosen by which constructor built the instance. Mode
 * 1 builds a padded column with three nested layout nodes: a header row holding the file icon, the
 * name and a subtitle; then size, modified and type detail rows; then a t.J_2.a call. The content
 * of that t.J_2.a call is a new mode-0 instance carrying the same file, slots and resources. Mode
 * 0 fills the action slots. For non-directories it adds a preview slot, but only for image, video,
 * audio or text files, then title, subtitle and body slots. Action and footer slots are always
 * added.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;

import java.util.Locale;

public final class FileDetailsContent implements f2.f_2 {
    // 0 renders the row of action buttons, 1 renders the whole bottom sheet body
    public final int variant;
    public final FileEntry $file;
    public final f2.a_2 $footerSlot;
    public final FileRow $resources;
    public final f2.a_2 previewSlot;
    public final f2.a_2 titleSlot;
    public final f2.a_2 subtitleSlot;
    public final f2.a_2 bodySlot;
    public final f2.a_2 actionSlot;

    /**
     * Sets variant 0. This overload takes FileEntry first and FileRow last, and that argument
     * order is the only thing that tells it apart from the variant-1 constructor.
     */
    public FileDetailsContent(FileEntry fileEntry, f2.a_2 previewSlot, f2.a_2 titleSlot, f2.a_2 subtitleSlot, f2.a_2 bodySlot, f2.a_2 actionSlot, f2.a_2 footerSlot, FileRow fileRow) {
        this.variant = 0;
        this.$file = fileEntry;
        this.previewSlot = previewSlot;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.bodySlot = bodySlot;
        this.actionSlot = actionSlot;
        this.$footerSlot = footerSlot;
        this.$resources = fileRow;
    }

    /**
     * Sets variant 1. It takes FileRow first, and this is the form that FileDetailsContent itself
     * never calls from inside e.
     */
    public FileDetailsContent(FileRow fileRow, FileEntry fileEntry, f2.a_2 previewSlot, f2.a_2 titleSlot, f2.a_2 subtitleSlot, f2.a_2 bodySlot, f2.a_2 actionSlot, f2.a_2 footerSlot) {
        this.variant = 1;
        this.$resources = fileRow;
        this.$file = fileEntry;
        this.previewSlot = previewSlot;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.bodySlot = bodySlot;
        this.actionSlot = actionSlot;
        this.$footerSlot = footerSlot;
    }

    /**
     * Chooses a branch from variant. Any value other than 0 falls into the default branch, and of
     * the two constructors only the second produces such a value. Both branches return S1.n_2.a.
     */
    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                // The casts throw ClassCastException if the caller passes a scope, composer or
                // changed value of another type.
                t.Q_2 FlowRow = (t.Q_2) scope;
                M.p_2 composer = (M.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                g2.j_2.e(FlowRow, "$this$FlowRow");
                // Masks changed with 17. For example, changed = 17 gives 17, which is not 16, so
                // the content is drawn. changed = 16 gives 16, so drawing then depends on
                // composer.x() returning false. Otherwise the else branch calls composer.K() and
                // draws nothing.
                if ((changed & 17) != 16 || !composer.x()) {
                    // This group closes with the composer.p(false) that follows the directory
                    // block. The inner group opened for non-directories closes before the title
                    // slot, whether or not a preview was added, so the two stay balanced.
                    composer.P(766256387);
                    FileEntry file = this.$file;
                    if (!file.isDirectory) {
                        composer.P(766257327);
                        // A file that passes none of the four SettingsComponentsKt checks gets no
                        // preview slot, but it still gets the title, subtitle and body slots.
                        if (SettingsComponentsKt.isImageFile(file) || SettingsComponentsKt.isVideoFile(file) || SettingsComponentsKt.isAudioFile(file) || SettingsComponentsKt.isTextFile(file)) {
                            f2.a_2 previewSlot = this.previewSlot;
                            // The content is rebuilt through U.f_2.b under a fixed key and wraps a
                            // new ActionButtonContent bound to this file and these resources.
                            U.a_2 previewContent = U.f_2.b(-637422609, new ActionButtonContent(file, this.$resources), composer);
                            J.A1_2.g(previewSlot, null, false, null, null, null, null, null, null, previewContent, composer, 805306368, 510);
                        }
                        composer.p(false);
                        f2.a_2 titleSlot = this.titleSlot;
                        // The title, subtitle, action and footer slots each get a
                        // SettingsScreenContent that shares the same resources but has its own
                        // integer, 11 through 14.
                        U.a_2 titleContent = U.f_2.b(-50976140, new SettingsScreenContent(this.$resources, 11), composer);
                        J.A1_2.k(titleSlot, null, false, null, null, null, null, null, null, titleContent, composer, 805306368);
                        f2.a_2 subtitleSlot = this.subtitleSlot;
                        U.a_2 subtitleContent = U.f_2.b(838951659, new SettingsScreenContent(this.$resources, 12), composer);
                        J.A1_2.k(subtitleSlot, null, false, null, null, null, null, null, null, subtitleContent, composer, 805306368);
                        f2.a_2 bodySlot = this.bodySlot;
                        U.a_2 bodyContent = FileDetailsComposables.contentSlotN;
                        J.A1_2.k(bodySlot, null, false, null, null, null, null, null, null, bodyContent, composer, 805306368);
                    }
                    composer.p(false);
                    // The action and footer slots sit outside the isDirectory check, so folders
                    // show them too.
                    f2.a_2 actionSlot = this.actionSlot;
                    U.a_2 actionContent = U.f_2.b(-1859131111, new SettingsScreenContent(this.$resources, 13), composer);
                    J.A1_2.k(actionSlot, null, false, null, null, null, null, null, null, actionContent, composer, 805306368);
                    f2.a_2 footerSlot = this.$footerSlot;
                    U.a_2 footerContent = U.f_2.b(19876196, new SettingsScreenContent(this.$resources, 14), composer);
                    J.A1_2.m(footerSlot, null, false, null, null, null, null, null, null, footerContent, composer, 805306368, 510);
                } else {
                    composer.K();
                }
                return S1.n_2.a;
            default:
                t.x_2 ModalBottomSheet = (t.x_2) scope;
                M.p_2 composer2 = (M.p_2) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                g2.j_2.e(ModalBottomSheet, "$this$ModalBottomSheet");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    Y.n_2 modifier = Y.n_2.a;
                    // Wraps the plain modifier in two androidx.compose.foundation.layout calls
                    // with the values 24 and 28. The result is used only for the outer column.
                    Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.i(modifier, 24, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28, 7);
                    t.f_2 topLeft = t.m_2.c;
                    Y.g_2 vertical = Y.b_2.p;
                    t.w_2 rowMeasurePolicy = t.u_2.a(topLeft, vertical, composer2, 0);
                    // This is the first of three node setups that follow the same order. First it
                    // reads the key hash and the local map, then calls T(). If composer2.O is set,
                    // it creates a node with l(constructor), and otherwise it reuses one with
                    // c0(). Then it sets the measure policy and the local map, sets the key hash
                    // only when the node is new or the stored hash differs, and finally sets the
                    // modifier.
                    int compositeKeyHash = composer2.P;
                    M.m0_2 currentCompositionLocalMap = composer2.m();
                    Y.q_2 columnModifier = Y.a_2.d(composer2, paddedModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor = w0.j_2.b;
                    composer2.T();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.c0();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    M.d_2.Q(composer2, setMeasurePolicy, rowMeasurePolicy);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    M.d_2.Q(composer2, setLocalMap, currentCompositionLocalMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer2.O || !g2.j_2.a(composer2.G(), compositeKeyHash)) {
                        A.d0_2.o(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    M.d_2.Q(composer2, setModifier, columnModifier);
                    // Header: file icon next to the name and its subtitle
                    t.h0_2 startPolicy = t.g0_2.b(t.m_2.a, Y.b_2.n, composer2, 48);
                    int compositeKeyHash2 = composer2.P;
                    M.m0_2 currentCompositionLocalMap2 = composer2.m();
                    Y.q_2 rowModifier = Y.a_2.d(composer2, modifier);
                    composer2.T();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.c0();
                    }
                    M.d_2.Q(composer2, setMeasurePolicy, startPolicy);
                    M.d_2.Q(composer2, setLocalMap, currentCompositionLocalMap2);
                    if (composer2.O || !g2.j_2.a(composer2.G(), compositeKeyHash2)) {
                        A.d0_2.o(compositeKeyHash2, composer2, compositeKeyHash2, setCompositeKeyHash);
                    }
                    M.d_2.Q(composer2, setModifier, rowModifier);
                    t.j0_2 rowScope = t.j0_2.a;
                    FileEntry fileEntry = this.$file;
                    // Passes the directory flag along with the icon chosen for the entry, at size
                    // 34.
                    SettingsComponentsKt.FileIcon(SettingsComponentsKt.iconFor(fileEntry), fileEntry.isDirectory, 34, composer2, 384, 0);
                    t.e_2.b(composer2, androidx.compose.foundation.layout.c_2.m(14));
                    // The text column uses a weighted modifier from the header row's scope, while
                    // the icon and the spacer use fixed sizes.
                    Y.q_2 weightedModifier = rowScope.a(modifier, true);
                    t.w_2 rowMeasurePolicy2 = t.u_2.a(topLeft, vertical, composer2, 0);
                    int compositeKeyHash3 = composer2.P;
                    M.m0_2 currentCompositionLocalMap3 = composer2.m();
                    Y.q_2 textColumnModifier = Y.a_2.d(composer2, weightedModifier);
                    composer2.T();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.c0();
                    }
                    M.d_2.Q(composer2, setMeasurePolicy, rowMeasurePolicy2);
                    M.d_2.Q(composer2, setLocalMap, currentCompositionLocalMap3);
                    if (composer2.O || !g2.j_2.a(composer2.G(), compositeKeyHash3)) {
                        A.d0_2.o(compositeKeyHash3, composer2, compositeKeyHash3, setCompositeKeyHash);
                    }
                    M.d_2.Q(composer2, setModifier, textColumnModifier);
                    R3.b(this.$file.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((Z3) composer2.k(a4.a)).g, composer2, 0, 3120, 55294);
                    // Folders show the localized "folder". Files show their description, or an
                    // empty string when the description is null, so R3.b never receives null.
                    String string = this.$file.isDirectory ? LocalizedStrings.localize(this.$resources, "folder") : (this.$file.description != null ? this.$file.description : "");
                    R3.b(string, null, ((J.p0_2) composer2.k(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                    // The first p(true) closes the text column and the second closes the header
                    // row. The outer column stays open for the detail rows.
                    composer2.p(true);
                    composer2.p(true);
                    t.e_2.b(composer2, androidx.compose.foundation.layout.c_2.c(modifier, 20));
                    // The size row for a folder joins childCount, a space and the localized
                    // "items". For example, 5 children become "5" + " " + that word. A file's size
                    // row uses formatSize(size) instead. The spacer variable is then reused for
                    // the type value.
                    boolean isDirectory = this.$file.isDirectory;
                    String sizeLabel = LocalizedStrings.localize(this.$resources, "size");
                    String spacer;
                    if (isDirectory) {
                        spacer = this.$file.childCount + " " + LocalizedStrings.localize(this.$resources, "items");
                    } else {
                        spacer = SettingsComponentsKt.formatSize(this.$file.size);
                    }
                    SettingsComponentsKt.DetailRow(sizeLabel, spacer, composer2, 0);
                    SettingsComponentsKt.DetailRow(LocalizedStrings.localize(this.$resources, "modified"), SettingsComponentsKt.formatDate(this.$file.lastModified), composer2, 0);
                    String str = LocalizedStrings.localize(this.$resources, "type");
                    if (isDirectory) {
                        spacer = LocalizedStrings.localize(this.$resources, "folder");
                    } else {
                        // Uppercasing with Locale.ROOT gives the same result whatever the device
                        // locale is. For example, "pdf" becomes "PDF".
                        String normalizedName = this.$file.normalizedName();
                        Locale locale = Locale.ROOT;
                        spacer = normalizedName.toUpperCase(locale);
                        g2.j_2.d(spacer, "toUpperCase(...)");
                    }
                    SettingsComponentsKt.DetailRow(str, spacer, composer2, 0);
                    t.e_2.b(composer2, androidx.compose.foundation.layout.c_2.c(modifier, 18));
                    t.j_2 arrangement = new t.j_2(8);
                    t.j_2 verticalArrangement = new t.j_2(8);
                    // Wraps a new variant-0 FileDetailsContent, built through the first
                    // constructor with the same file, slots and resources, so the action row is
                    // drawn inside this sheet. Both arrangements passed here are t.j_2(8).
                    t.J_2.a(null, arrangement, verticalArrangement, 0, 0, null, U.f_2.b(-1882858585, new FileDetailsContent(this.$file, this.previewSlot, this.titleSlot, this.subtitleSlot, this.bodySlot, this.actionSlot, this.$footerSlot, this.$resources), composer2), composer2, 1573296);
                    // Closes the outer column opened at the start of this branch.
                    composer2.p(true);
                } else {
                    composer2.K();
                }
                return S1.n_2.a;
        }
    }
}
