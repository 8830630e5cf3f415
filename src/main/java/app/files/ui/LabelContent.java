/*
 * Draws one small piece of text for a composable slot, with kind choosing the style and text
 * giving the content. Each case takes a composer and a flag word, skips when allowed, and
 * otherwise hands the text to a drawing call; every case returns S1.n_2.a. Kind 1 nests a kind 0
 * instance with the same text, and kind 5 caches a TextListContent built from the text.
 */
package app.files.ui;

import J.K3;
import J.R3;

public final class LabelContent implements f2.e_2 {
    public final int kind;
    public final String text;

    /**
     * Only kind 3 checks text for null, replacing it with a dash; the other kinds pass it on as
     * given.
     */
    public LabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        String str;
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // The low two bits gate skipping: a flag word of 2 gives 2 & 3 = 2, so the case is
                // skipped when composer.x() is true, while 3 or 0 never skip. The same test opens
                // every case.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    K0.A_2 fontWeight = K0.n_2.f;
                    // Kind 0 uses size 12, weight K0.n_2.f and field a of the value read from
                    // composer.k(J.r0_2.a); kind 3 reuses the same weight and colour field at size
                    // 14.
                    long fontSize = G2.d_2.E(12);
                    long textColor = ((J.p0_2) composer.k(J.r0_2.a)).a;
                    R3.b(this.text, androidx.compose.foundation.layout.a_2.g(Y.n_2.a, 12), textColor, fontSize, null, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
                }
                return S1.n_2.a;
            case 1:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.K();
                } else {
                    z.d_2 shape = z.e_2.a(12);
                    long color = ((J.p0_2) composer2.k(J.r0_2.a)).I;
                    // The content slot is a new kind 0 LabelContent wrapped by U.f_2.b under a
                    // fixed key, so kind 1 shows kind 0's text on shape z.e_2.a(12) with colour
                    // field I.
                    K3.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 6, 7), shape, color, 0L, 0.0f, 0.0f, null, U.f_2.b(-826240180, new LabelContent(this.text, 0), composer2), composer2, 12582918, 120);
                }
                return S1.n_2.a;
            case 2:
                M.p_2 composer3 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.K();
                } else {
                    String str2 = this.text;
                    // The text is passed to o2.e_2.X together with '.' and itself as the third
                    // argument, and that result, not the raw text, is drawn.
                    R3.b(o2.e_2.X(str2, '.', str2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 0, 3072, 122878);
                }
                return S1.n_2.a;
            case 3:
                M.p_2 composer4 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.K();
                } else {
                    String str3 = this.text;
                    if (str3 != null) {
                        str = str3;
                    } else {
                        str = "—";
                    }
                    R3.b(str, null, ((J.p0_2) composer4.k(J.r0_2.a)).a, G2.d_2.E(14), null, null, K0.n_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 130994);
                }
                return S1.n_2.a;
            case 4:
                M.p_2 composer5 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.K();
                } else {
                    // Kinds 4 and 6 and any unlisted value make the same call with only the text
                    // set.
                    R3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return S1.n_2.a;
            case 5:
                M.p_2 composer6 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.K();
                } else {
                    t.c0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, 16, 1);
                    Y.g_2 alignment = Y.b_2.r;
                    composer6.P(1792822497);
                    String str4 = this.text;
                    // The TextListContent is rebuilt only when text changes or the slot still
                    // holds M.l_2.a. It is then passed to f.a_2.c with padding from a_2.a(0, 16,
                    // 1) and alignment Y.b_2.r.
                    boolean changed = composer6.f(str4);
                    Object remembered = composer6.G();
                    if (changed || remembered == M.l_2.a) {
                        remembered = new D1.TextListContent(str4, 1);
                        composer6.Z(remembered);
                    }
                    composer6.p(false);
                    f.a_2.c(null, null, contentPadding, false, null, alignment, null, false, (f2.c_2) remembered, composer6, 196992, 219);
                }
                return S1.n_2.a;
            case 6:
                M.p_2 composer7 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.x()) {
                    composer7.K();
                } else {
                    R3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return S1.n_2.a;
            default:
                M.p_2 composer8 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.x()) {
                    composer8.K();
                } else {
                    R3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return S1.n_2.a;
        }
    }
}
