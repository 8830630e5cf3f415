/*
 * Composable body that draws one icon inside a box layout node. The icon is sized to the given
 * size and tinted from one of two theme colour fields, depending on highlighted. invoke first sets
 * up the box node with its measure policy, locals, key hash and modifier, then emits the icon, and
 * finally calls composer.p(true).
 */
package app.files.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TintedIconBox implements Function2 {
    public final l0.e_2 icon;
    public final float size;
    public final boolean highlighted;

    public TintedIconBox(l0.e_2 icon, float size, boolean highlighted) {
        this.icon = icon;
        this.size = size;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // Here the change mask uses bit mask 3. Only a value whose low two bits equal 2 (for
        // example 2 or 6), together with composer.x() returning true, takes the composer.K() path;
        // a mask of 0 or 3 always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Y.i_2 alignment = Y.b_2.h;
            Y.n_2 companion = Y.n_2.a;
            u0.H measurePolicy = t.q_2.e(alignment, false);
            int compositeKeyHash = composer.P;
            M.m0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, companion);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            // Emit the box layout node
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            M.d_2.Q(composer, w0.j_2.f, measurePolicy);
            M.d_2.Q(composer, w0.j_2.e, locals);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                A.d0_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            M.d_2.Q(composer, w0.j_2.d, materialized);
            Y.q_2 sized = androidx.compose.foundation.layout.c_2.i(companion, this.size);
            long tint;
            // A highlighted box takes colour field d, and any other takes field m. Each P call is
            // matched by the p(false) after the if, before the icon is emitted.
            if (this.highlighted) {
                composer.P(-668422855);
                tint = ((J.p0_2) composer.k(J.r0_2.a)).d;
            } else {
                composer.P(-668421254);
                tint = ((J.p0_2) composer.k(J.r0_2.a)).m;
            }
            composer.p(false);
            J.c1_2.a(this.icon, null, sized, tint, composer, 48, 0);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
