/*
 * Renders one row of a lazy list for the element at a given index: a rounded card for a
 * RootLocation in variant 0, or a file row for a FileEntry in variant 1. c receives the item
 * scope, the index, the composer and a flag word, and fills in flag bits from the scope and the
 * index. It then fetches items.get(index) and builds that row. In both variants the row gets the
 * same onEdit and onDelete callbacks and the FileRow held in state.
 */
package app.files.ui;

import J.K3;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class ApkItemsContent extends g2.k_2 implements f2.g_2 {
    public final int variant;
    /**
     * Raw list read by index in c; its elements must be RootLocation for variant 0 and FileEntry
     * for variant 1, or the cast throws ClassCastException.
     */
    public final List items;
    public final FileRow state;
    public final f2.c_2 onEdit;
    public final f2.c_2 onDelete;

    public ApkItemsContent(List list, f2.c_2 function1, f2.c_2 function12, FileRow fileRow) {
        super(4);
        this.variant = 0;
        this.items = list;
        this.onEdit = function1;
        this.onDelete = function12;
        this.state = fileRow;
    }

    /**
     * Takes the same parameter types as the first constructor in a different order, and that order
     * alone selects variant 1.
     */
    public ApkItemsContent(List list, FileRow fileRow, f2.c_2 function1, f2.c_2 function12) {
        super(4);
        this.variant = 1;
        this.items = list;
        this.state = fileRow;
        this.onEdit = function1;
        this.onDelete = function12;
    }

    @Override
    public final Object c(Object first, Object second, Object third, Object fourth) {
        int i = 0;
        switch (this.variant) {
            case 0:
                u.c_2 composable = (u.c_2) first;
                int intValue = ((Number) second).intValue();
                M.p_2 composer = (M.p_2) third;
                int intValue2 = ((Number) fourth).intValue();
                // Bits 1–2 are filled only if the caller left them at zero (4 when
                // composer.f(composable) is true, else 2), and bits 4–5 follow the same rule with
                // 32 or 16 from composer.d(index).
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(composable) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                // 147 keeps bits 0, 1, 4 and 7; when they read 146 (e.g. 2|16|128, with bit 0
                // clear) and composer.x() is true, composer.K() runs instead of building the row.
                if ((intValue2 & 147) == 146 && composer.x()) {
                    composer.K();
                } else {
                    // The index comes straight from the caller, so an index outside the list makes
                    // List.get throw IndexOutOfBoundsException.
                    RootLocation rootLocation = (RootLocation) this.items.get(intValue);
                    // Each composer.P call here is closed by a later composer.p(false): the two
                    // inner pairs wrap the cached callbacks, and this outer one closes after K3.a,
                    // so any added or removed call must keep the pairs balanced.
                    composer.P(1627033596);
                    z.d_2 rounded = z.e_2.a(20);
                    long j = ((J.p0_2) composer.k(J.r0_2.a)).I;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    composer.P(468132203);
                    f2.c_2 function1 = this.onEdit;
                    // The non-short-circuit | makes composer.f run for both the callback and the
                    // root every time. The EditRootAction is rebuilt and stored with composer.Z
                    // when either call returns true or when composer.G() yields M.l_2.a.
                    boolean changed = composer.f(function1) | composer.f(rootLocation);
                    Object rememberedValue = composer.G();
                    M.V_2 composerEmpty = M.l_2.a;
                    if (changed || rememberedValue == composerEmpty) {
                        rememberedValue = new EditRootAction(function1, rootLocation, i);
                        composer.Z(rememberedValue);
                    }
                    f2.a_2 composableSlot = (f2.a_2) rememberedValue;
                    composer.p(false);
                    composer.P(468131177);
                    f2.c_2 function12 = this.onDelete;
                    boolean changed2 = composer.f(function12) | composer.f(rootLocation);
                    Object rememberedValue2 = composer.G();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        // Uses the same caching with the delete callback and variant 1 of
                        // EditRootAction; both actions go into the modifier that is passed to
                        // K3.a.
                        rememberedValue2 = new EditRootAction(function12, rootLocation, 1);
                        composer.Z(rememberedValue2);
                    }
                    f2.a_2 composableSlot2 = (f2.a_2) rememberedValue2;
                    composer.p(false);
                    K3.a(androidx.compose.foundation.a_2.e(fillElement, composableSlot, composableSlot2), rounded, j, 0L, 0.0f, 0.0f, null, U.f_2.b(-1822251098, new RootItemContent(this.onEdit, rootLocation, this.state), composer), composer, 12582912, 120);
                    composer.p(false);
                }
                return S1.n_2.a;
            default:
                u.c_2 composable2 = (u.c_2) first;
                int intValue3 = ((Number) second).intValue();
                M.p_2 composer2 = (M.p_2) third;
                int intValue4 = ((Number) fourth).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.f(composable2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146 && composer2.x()) {
                    composer2.K();
                } else {
                    FileEntry fileEntry = (FileEntry) this.items.get(intValue3);
                    composer2.P(-338432542);
                    composer2.P(-149463044);
                    Object rememberedValue3 = composer2.G();
                    M.V_2 composerEmpty2 = M.l_2.a;
                    // Each of these two lambdas is stored only when composer.G() returns M.l_2.a,
                    // and no change check follows, so once stored it is reused unchanged.
                    if (rememberedValue3 == composerEmpty2) {
                        rememberedValue3 = UnitLambda.ignoreFirst;
                        composer2.Z(rememberedValue3);
                    }
                    f2.c_2 function13 = (f2.c_2) rememberedValue3;
                    composer2.p(false);
                    composer2.P(-149462660);
                    Object rememberedValue4 = composer2.G();
                    if (rememberedValue4 == composerEmpty2) {
                        rememberedValue4 = UnitLambda.ignoreSecond;
                        composer2.Z(rememberedValue4);
                    }
                    f2.c_2 function14 = (f2.c_2) rememberedValue4;
                    composer2.p(false);
                    // onEdit and onDelete fill the seventh and ninth parameters of fileEntryRow,
                    // the stored lambdas fill the sixth and eighth, and all three booleans are
                    // false.
                    SettingsComponentsKt.fileEntryRow(fileEntry, this.state, false, false, false, function13, this.onEdit, function14, this.onDelete, composer2, 12807552);
                    composer2.p(false);
                }
                return S1.n_2.a;
        }
    }
}
