/*
 * Draws a one-based position number for a list item, so index 0 shows "1"; one shared stateless
 * instance serves every row.
 */
package app.files.ui;

import J.R3;

public final class IndexedItemContent implements f2.g_2 {
    public static final IndexedItemContent instance = new IndexedItemContent();

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        u.c_2 items = (u.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        g2.j_2.e(items, "$this$items");
        // Only bits 4–5 are filled here (32 or 16 from composer.d); drawing is skipped through
        // composer.K() when bits 0, 4 and 7 read 144 and composer.x() is true.
        if ((((intValue2 & 48) == 0 ? intValue2 | (composer.d(intValue) ? 32 : 16) : intValue2) & 145) == 144 && composer.x()) {
            composer.K();
        } else {
            TextComposablesCall:
            {
                R3.b(String.valueOf(intValue + 1), androidx.compose.foundation.layout.a_2.j(Y.n_2.a, 0.0f, 0.0f, 8, 2, 3), ((J.p0_2) composer.k(J.r0_2.a)).s, G2.d_2.E(11), null, null, K0.n_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
            }
        }
        return S1.n_2.a;
    }
}
