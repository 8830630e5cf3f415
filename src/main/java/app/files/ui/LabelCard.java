/*
 * Emits a padded row inside an elevated card, holding a text label followed by a control that
 * receives the enabled flag and click callback.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;

public final class LabelCard implements f2.f_2 {
    public final boolean $enabled;
    public final f2.c_2 $onClick;
    public final String $text;

    public LabelCard(String text, boolean enabled, f2.c_2 onClick) {
        this.$text = text;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.x_2 ElevatedCard = (t.x_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        g2.j_2.e(ElevatedCard, "$this$ElevatedCard");
        // With bit 1 of changed clear, bit 16 set and composer.x() true, K() is called and the row
        // is not emitted.
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            Y.n_2 baseModifier = Y.n_2.a;
            // Padding of 16 and 10 is applied on top of the fill modifier.
            Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 16, 10);
            Y.h_2 rowAlignment = Y.b_2.n;
            t.h0_2 rowPolicy = t.g0_2.b(t.m_2.a, rowAlignment, composer, 48);
            int rowKey = composer.P;
            M.m0_2 rowLocals = composer.m();
            Y.q_2 rowModifier = Y.a_2.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // A new node is built from nodeFactory only when composer.O holds; otherwise c0() is
            // called.
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            M.d_2.Q(composer, w0.j_2.f, rowPolicy);
            M.d_2.Q(composer, w0.j_2.e, rowLocals);
            w0.h_2 setKey = w0.j_2.g;
            // The key is rewritten only on a composer.O pass or when the stored value differs from
            // rowKey.
            if (composer.O || !g2.j_2.a(composer.G(), rowKey)) {
                A.d0_2.o(rowKey, composer, rowKey, setKey);
            }
            M.d_2.Q(composer, w0.j_2.d, rowModifier);
            t.j0_2 rowScope = t.j0_2.a;
            F0.J_2 textStyle = ((Z3) composer.k(a4.a)).h;
            // A row scope modifier on the text lays it out ahead of the control emitted next.
            Y.q_2 textModifier = rowScope.a(baseModifier, true);
            R3.b(this.$text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            androidx.compose.material3.a_2.a(this.$enabled, this.$onClick, null, null, false, null, null, composer, 0);
            // Closes the single row opened by T() above.
            composer.p(true);
        }
        return S1.n_2.a;
    }
}
