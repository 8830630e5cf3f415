/*
 * Fills one of two slots depending on kind. Kind 0 draws one chip per entry of an ApkMetadata's
 * requestedPermissions inside a FlowRow scope, and any other kind draws value as a String inside a
 * TextButton scope. value must match the kind or the cast throws ClassCastException.
 */
package app.files.ui;

import J.R3;

import java.util.List;

public final class ListItemsContent implements f2.f_2 {
    public final int kind;
    public final Object value;

    public ListItemsContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // f2.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t.Q_2 flowRowScope = (t.Q_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g2.j_2.e(flowRowScope, "$this$FlowRow");
                // Skipping uses bits 16 and 1: flags 16 can skip, and flags 17 cannot.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    // Each chip's label is a kind 2 LabelContent for that permission; an empty
                    // list draws nothing.
                    for (String str : (List<String>) ((ApkMetadata) this.value).requestedPermissions) {
                        composer.P(-1071438024);
                        Object remembered = composer.G();
                        // No key is compared, so the ChipClickAction is stored once per chip slot
                        // and never rebuilt, and every chip keeps its first instance.
                        if (remembered == M.l_2.a) {
                            remembered = new C1.ChipClickAction(2);
                            composer.Z(remembered);
                        }
                        f2.a_2 onClick = (f2.a_2) remembered;
                        composer.p(false);
                        J.n0_2.a(onClick, U.f_2.b(123961099, new LabelContent(str, 2), composer), null, false, null, null, null, null, null, null, null, composer, 54, 0);
                    }
                }
                return S1.n_2.a;
            default:
                t.i0_2 rowScope = (t.i0_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                g2.j_2.e(rowScope, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    R3.b((String) this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return S1.n_2.a;
        }
    }
}
