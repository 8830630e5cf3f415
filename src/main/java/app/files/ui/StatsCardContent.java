/*
 * Draws the storage totals card. Kind 0 emits the card body inside a column: a total label, the
 * total size, a spacer and a line of file and folder counts. Any other kind acts as a list item
 * and wraps a new kind-0 instance with the same row and stats inside J.A1_2.d, so the list item
 * and the card body share their data.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;

/**
 * Content of the storage totals card and of the list item that holds it.
 */
public final class StatsCardContent implements f2.f_2 {
    /** Selects the card body or the list item. */
    public final int kind;
    /** Text source for the card labels. */
    public final FileRow contentId;
    /** Storage totals shown by the card. */
    public final StorageBreakdown context;

    public StatsCardContent(FileRow contentId, StorageBreakdown stats, int kind) {
        super();
        this.kind = kind;
        this.contentId = contentId;
        this.context = stats;
    }

    /**
     * origin, stats and row are read once, so both branches use the same values.
     */
    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        int origin = kind;
        StorageBreakdown stats = context;
        FileRow row = contentId;
        switch (origin) {
            case 0: {
                t.x_2 columnScope = (t.x_2) p0;
                M.p_2 composer = (M.p_2) p1;
                int changed = ((Number) p2).intValue();
                g2.j_2.e(columnScope, "$this$ElevatedCard");
                // With changed 16, 16 & 17 equals 16, and if composer.x() holds only composer.K()
                // runs. Any changed with bit 1 set is emitted.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    Y.n_2 modifier = Y.n_2.a;
                    Y.q_2 padded = androidx.compose.foundation.layout.a_2.g(modifier, 22);
                    t.w_2 columnPolicy = t.u_2.a(t.m_2.c, Y.b_2.p, composer, 0);
                    int hash = composer.P;
                    M.m0_2 locals = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, padded);
                    w0.i_2 nodeConstructor = w0.j_2.b;
                    composer.T();
                    // This follows the same node emit sequence as the other cards: create when
                    // composer.O is set, else c0, then the policy, locals, conditional hash and
                    // modifier.
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.c0();
                    }
                    M.d_2.Q(composer, w0.j_2.f, columnPolicy);
                    M.d_2.Q(composer, w0.j_2.e, locals);
                    w0.h_2 setHash = w0.j_2.g;
                    if (composer.O || !g2.j_2.a(composer.G(), hash)) {
                        A.d0_2.o(hash, composer, hash, setHash);
                    }
                    M.d_2.Q(composer, w0.j_2.d, materialized);
                    String totalLabel = Labels.text(row, "total");
                    M.S0_2 localTypography = a4.a;
                    F0.J_2 labelStyle = ((Z3) composer.k(localTypography)).m;
                    M.S0_2 localColors = J.r0_2.a;
                    // Both texts use colour field d from the colours read through J.r0_2.a. The
                    // label uses typography field m and the size uses field c.
                    R3.b(totalLabel, null, ((J.p0_2) composer.k(localColors)).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    // The total is the long sum of the six category sizes. With 2000 image bytes,
                    // 500 audio bytes and the rest 0, formatSize receives 2500.
                    String totalSize = BrowserUi.formatSize(stats.images + stats.videos + stats.audio + stats.documents + stats.archives + stats.other);
                    F0.J_2 sizeStyle = ((Z3) composer.k(localTypography)).c;
                    R3.b(totalSize, null, ((J.p0_2) composer.k(localColors)).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 0, 0, 65530);
                    t.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 10));
                    String filesLabel = Labels.text(row, "files");
                    String foldersLabel = Labels.text(row, "folders");
                    StringBuilder sb = new StringBuilder();
                    // A.d0_2.v receives the builder, the file count, a space, the files label and
                    // a middle-dot separator. The appends after it add the folder count, a space
                    // and the folders label.
                    A.d0_2.v(sb, stats.files, " ", filesLabel, " \u00b7 ");
                    sb.append(stats.folders);
                    sb.append(" ");
                    sb.append(foldersLabel);
                    // This text passes a null style instead of a typography field, and it uses
                    // 131066 where the texts above use 65530.
                    R3.b(sb.toString(), null, ((J.p0_2) composer.k(localColors)).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    // Closes the column opened before the label texts.
                    composer.p(true);
                }
                return S1.n_2.a;
            }
            default: {
                u.c_2 itemScope = (u.c_2) p0;
                M.p_2 composer2 = (M.p_2) p1;
                int changed2 = ((Number) p2).intValue();
                g2.j_2.e(itemScope, "$this$item");
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    // The card colour comes from J.A1_2.p applied to colour field c. The content
                    // is a new kind-0 StatsCardContent under a fixed U.f_2.b key, so this branch
                    // only wraps the body drawn by case 0.
                    J.A1_2.d(null, null, J.A1_2.p(((J.p0_2) composer2.k(J.r0_2.a)).c, composer2), null, U.f_2.b(-1844350025, new StatsCardContent(row, stats, 0), composer2), composer2, 24576, 11);
                }
                return S1.n_2.a;
            }
        }
    }
}
