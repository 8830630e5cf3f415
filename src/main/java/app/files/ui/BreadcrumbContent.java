/*
 * Emits the content of one list item: a column holding a row, into which go a text of the path
 * segments and a trailing icon button. Both layout nodes go through the same sequence of opening,
 * setting policy, locals, key and modifier, and closing with p(true). The only value created once
 * and reused is the segment label mapper, kept in the composer's slot.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/** List item: a column holding a row with the joined path segments and a trailing icon button. */
public final class BreadcrumbContent implements f2.f_2 {
    /**
     * Passed unchanged to J.A1_2.i together with the button content built below.
     */
    public final f2.a_2 $content;
    public final boolean $isFavorite;
    /**
     * Handed to FavoriteButtonContent together with $isFavorite; this class never calls it
     * directly.
     */
    public final FileRow $onFileSelected;
    public final List $paths;

    public BreadcrumbContent(List paths, f2.a_2 content, boolean isFavorite, FileRow onFileSelected) {
        this.$paths = paths;
        this.$content = content;
        this.$isFavorite = isFavorite;
        this.$onFileSelected = onFileSelected;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        u.c_2 item = (u.c_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        g2.j_2.e(item, "$this$item");
        // When bit 1 of changed is clear, bit 16 is set and composer.x() holds, composer.K() is
        // called instead and nothing is emitted.
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            Y.n_2 baseModifier = Y.n_2.a;
            t.w_2 columnPolicy = t.u_2.a(t.m_2.c, Y.b_2.p, composer, 0);
            int columnKey = composer.P;
            M.m0_2 columnLocals = composer.m();
            Y.q_2 columnModifier = Y.a_2.d(composer, baseModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // Opening steps for the column node: a new node comes from nodeFactory when composer.O
            // holds, otherwise c0() is called.
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            M.d_2.Q(composer, setPolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.Q(composer, setLocals, columnLocals);
            w0.h_2 setKey = w0.j_2.g;
            // The key is written only when composer.O holds or the stored value differs from
            // columnKey, so unchanged passes skip that write.
            if (composer.O || !g2.j_2.a(composer.G(), columnKey)) {
                A.d0_2.o(columnKey, composer, columnKey, setKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.Q(composer, setModifier, columnModifier);
            Y.h_2 rowAlignment = Y.b_2.n;
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            // The row repeats the column's node sequence, with the fill modifier and rowAlignment;
            // 48 is the flags argument here.
            t.h0_2 rowPolicy = t.g0_2.b(t.m_2.a, rowAlignment, composer, 48);
            int rowKey = composer.P;
            M.m0_2 rowLocals = composer.m();
            Y.q_2 rowModifier = Y.a_2.d(composer, fillModifier);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            M.d_2.Q(composer, setPolicy, rowPolicy);
            M.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !g2.j_2.a(composer.G(), rowKey)) {
                A.d0_2.o(rowKey, composer, rowKey, setKey);
            }
            M.d_2.Q(composer, setModifier, rowModifier);
            t.j0_2 rowScope = t.j0_2.a;
            composer.P(-998503613);
            Object cached = composer.G();
            // A new D1.c_2(10) is built and stored with Z only when the slot read equals M.l_2.a,
            // so later passes read back the same mapper.
            if (cached == M.l_2.a) {
                cached = new D1.c_2(10);
                composer.Z(cached);
            }
            f2.c_2 segmentLabel = (f2.c_2) cached;
            composer.p(false);
            // The text is the segments of $paths joined by "  /  ", each turned to text by
            // segmentLabel; with three segments it holds two separators.
            String pathText = T1.m_2.a0(this.$paths, "  /  ", null, null, segmentLabel, 30);
            F0.J_2 textStyle = ((Z3) composer.k(a4.a)).m;
            // The modifier comes from rowScope, so the text is laid out inside the row, ahead of
            // the button emitted next.
            R3.b(pathText, rowScope.a(baseModifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55292);
            U.a_2 viewModel = U.f_2.b(1405575265, new FavoriteButtonContent(this.$onFileSelected, this.$isFavorite), composer);
            J.A1_2.i(this.$content, null, false, null, null, viewModel, composer, 196608, 30);
            // The first p(true) closes the row and the second closes the column, matching the two
            // T() openings in reverse order.
            composer.p(true);
            composer.p(true);
        }
        return S1.n_2.a;
    }
}
