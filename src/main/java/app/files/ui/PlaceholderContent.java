/*
 * Provides six shared pieces of content, chosen by an integer variant. Three of them are the same
 * Q2.c call, and the others are the inside of an outlined "SHA-256" button, a notice that APK
 * metadata is unavailable, and a "1×" text-button label. e switches on variant and casts its first
 * argument to the receiver type that this variant expects. Each instance must therefore be used in
 * a slot of that type.
 */
package app.files.ui;

import J.Q2;
import J.R3;

public final class PlaceholderContent implements f2.f_2 {
    public final int variant;
    public static final PlaceholderContent apkMetadataText;
    public static final PlaceholderContent itemDivider;
    public static final PlaceholderContent multiplierText;
    public static final PlaceholderContent outlinedButton;
    public static final PlaceholderContent secondItemDivider;
    public static final PlaceholderContent thirdItemDivider;

    static {
        itemDivider = new PlaceholderContent(0);
        secondItemDivider = new PlaceholderContent(1);
        outlinedButton = new PlaceholderContent(2);
        thirdItemDivider = new PlaceholderContent(3);
        apkMetadataText = new PlaceholderContent(4);
        multiplierText = new PlaceholderContent(5);
    }

    /**
     * The constructor is public and accepts any int, and every value other than 0 to 4 falls into
     * the default branch and draws the "1×" text.
     */
    public PlaceholderContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        switch (this.variant) {
            // Variants 0, 1 and 3 make the same Q2.c call with the same arguments; they differ
            // only in which shared field holds them.
            case 0:
                u.c_2 item = (u.c_2) first;
                M.p_2 composer = (M.p_2) second;
                int intValue = ((Number) third).intValue();
                g2.j_2.e(item, "$this$item");
                // 17 tests bits 0 and 4; when they read 16 and composer.x() is true, composer.K()
                // runs and nothing is drawn, and every case repeats this check.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    Q2.c(0.0f, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.a);
                }
                return S1.n_2.a;
            case 1:
                u.c_2 item2 = (u.c_2) first;
                M.p_2 composer2 = (M.p_2) second;
                int intValue2 = ((Number) third).intValue();
                g2.j_2.e(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    Q2.c(0.0f, 0, 6, 0L, 0L, composer2, androidx.compose.foundation.layout.c_2.a);
                }
                return S1.n_2.a;
            case 2:
                // Variants 2 and 5 cast to t.i0_2 rather than u.c_2, so they cannot be swapped
                // with the item variants; a receiver of the wrong kind throws ClassCastException.
                t.i0_2 OutlinedButton = (t.i0_2) first;
                M.p_2 composer3 = (M.p_2) second;
                int intValue3 = ((Number) third).intValue();
                g2.j_2.e(OutlinedButton, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.K();
                } else {
                    // Draws an icon from o0.c_2.J(), then the c_2.m(6) element, then the fixed
                    // label, in the same layout as the filled tonal button content in
                    // ActionButtonContent.
                    J.c1_2.a(o0.c_2.J(), null, null, 0L, composer3, 48, 12);
                    t.e_2.b(composer3, androidx.compose.foundation.layout.c_2.m(6));
                    R3.b("SHA-256", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return S1.n_2.a;
            case 3:
                u.c_2 item3 = (u.c_2) first;
                M.p_2 composer4 = (M.p_2) second;
                int intValue4 = ((Number) third).intValue();
                g2.j_2.e(item3, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.x()) {
                    composer4.K();
                } else {
                    Q2.c(0.0f, 0, 6, 0L, 0L, composer4, androidx.compose.foundation.layout.c_2.a);
                }
                return S1.n_2.a;
            case 4:
                u.c_2 item4 = (u.c_2) first;
                M.p_2 composer5 = (M.p_2) second;
                int intValue5 = ((Number) third).intValue();
                g2.j_2.e(item4, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.x()) {
                    composer5.K();
                } else {
                    // The text color is field s of the J.p0_2 value that composer.k returns for
                    // J.r0_2.a, the same source IndexedItemContent uses.
                    long j = ((J.p0_2) composer5.k(J.r0_2.a)).s;
                    R3.b("APK metadata is unavailable", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                }
                return S1.n_2.a;
            default:
                t.i0_2 TextButton = (t.i0_2) first;
                M.p_2 composer6 = (M.p_2) second;
                int intValue6 = ((Number) third).intValue();
                g2.j_2.e(TextButton, "$this$TextButton");
                if ((intValue6 & 17) == 16 && composer6.x()) {
                    composer6.K();
                } else {
                    // Unlike variant 4, the color here is the fixed constant f0.v_2.c rather than
                    // a value read through the composer.
                    R3.b("1×", null, f0.v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 390, 0, 131066);
                }
                return S1.n_2.a;
        }
    }
}
