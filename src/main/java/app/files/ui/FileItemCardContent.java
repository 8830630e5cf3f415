/*
 * Fills a card with a column that holds a row and, below it, a progress indicator. The row shows
 * the icon on a surface, then the label, then the formatted sizeBytes. Q2.b receives a
 * CompressionRatio built from totalBytes and sizeBytes. Each layout node follows the same emit
 * sequence, and each composer.p(true) closes the node opened most recently, so the column wraps
 * the row.
 */
package app.files.ui;

import J.K3;
import J.Q2;
import J.R3;
import J.Z3;
import J.a4;

/**
 * Card content showing an icon, a label, a size and a progress bar.
 */
public final class FileItemCardContent implements f2.f_2 {
    /**
     * totalBytes and sizeBytes are the two keys of the remembered CompressionRatio; sizeBytes is
     * also shown as text.
     */
    public final long totalBytes;
    public final long sizeBytes;
    public final String label;
    public final l0.e_2 icon;

    public FileItemCardContent(long totalBytes, long sizeBytes, String label, l0.e_2 icon) {
        this.totalBytes = totalBytes;
        this.sizeBytes = sizeBytes;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.x_2 columnScope = (t.x_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        g2.j_2.e(columnScope, "$this$ElevatedCard");
        // With changed 16, 16 & 17 is 16, so if composer.x() holds only composer.K() runs. With 17
        // or 0, the content is emitted.
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            Y.n_2 modifier = Y.n_2.a;
            // Column
            Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 14);
            t.w_2 columnPolicy = t.u_2.a(t.m_2.c, Y.b_2.p, composer, 0);
            int columnHash = composer.P;
            M.m0_2 columnLocals = composer.m();
            Y.q_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.T();
            // A node is created through nodeConstructor only when composer.O is set; otherwise
            // composer.c0() runs. After that, the measure policy, locals, hash and modifier are
            // written in that order.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.Q(composer, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash is written only when composer.O is set or the stored value differs from
            // columnHash, so an unchanged node skips that write.
            if (composer.O || !g2.j_2.a(composer.G(), columnHash)) {
                A.d0_2.o(columnHash, composer, columnHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.Q(composer, setModifier, columnMaterialized);
            // Row
            Y.h_2 verticalAlignment = Y.b_2.n;
            t.h0_2 rowPolicy = t.g0_2.b(t.m_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            M.m0_2 rowLocals = composer.m();
            Y.q_2 rowMaterialized = Y.a_2.d(composer, modifier);
            composer.T();
            // The row repeats the column's steps and reuses its node constructor and setters.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            M.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            M.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !g2.j_2.a(composer.G(), rowHash)) {
                A.d0_2.o(rowHash, composer, rowHash, setHash);
            }
            M.d_2.Q(composer, setModifier, rowMaterialized);
            t.j0_2 rowScope = t.j0_2.a;
            M.S0_2 localColors = J.r0_2.a;
            long surfaceColor = ((J.p0_2) composer.k(localColors)).h;
            z.d_2 shape = z.e_2.a;
            // The icon is passed on inside a FileBrowserLambda with selector 3, wrapped by U.f_2.b
            // under a fixed key.
            K3.a(androidx.compose.foundation.layout.c_2.i(modifier, 40), shape, surfaceColor, 0L, 0.0f, 0.0f, null, U.f_2.b(1759158433, new FileBrowserLambda(3, icon), composer), composer, 12582918, 120);
            t.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(12));
            M.S0_2 localTypography = a4.a;
            F0.J_2 labelStyle = ((Z3) composer.k(localTypography)).h;
            Y.q_2 weighted = rowScope.a(modifier, true);
            R3.b(this.label, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
            long size = this.sizeBytes;
            // The size goes through BrowserUi.formatSize and uses typography field m, while the
            // label uses field h.
            R3.b(BrowserUi.formatSize(size), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Z3) composer.k(localTypography)).m, composer, 0, 0, 65534);
            // Closes the row, so the progress indicator that follows sits in the column beneath
            // it.
            composer.p(true);
            composer.P(-1982012799);
            long total = this.totalBytes;
            boolean keysChanged = composer.e(total) | composer.e(size);
            Object remembered = composer.G();
            // CompressionRatio is rebuilt only when total or size changed since the last pass, or
            // when composer.G() returns M.l_2.a. Otherwise the stored instance is reused. The
            // composer.P and composer.p(false) pair brackets this remembered value.
            if (keysChanged || remembered == M.l_2.a) {
                remembered = new CompressionRatio(total, size);
                composer.Z(remembered);
            }
            f2.a_2 progress = (f2.a_2) remembered;
            composer.p(false);
            Q2.b(progress, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.m(540), 0.0f, 10, 0.0f, 0.0f, 13), 0L, ((J.p0_2) composer.k(localColors)).H, 0, 0.0f, null, composer, 48);
            // Closes the column that was opened first.
            composer.p(true);
        }
        return S1.n_2.a;
    }
}
