/*
 * Draws the row for one index of $entries as an OptionRow, marked selected when the options'
 * selectedItem is that very entry. Its click handler is a PageSelectAction: the value from
 * composer.G() is used unless an input changed, in which case a new one is built and passed to
 * composer.Z.
 */
package app.files.ui;

import java.util.List;

public final class EntryRowLambda extends g2.k_2 implements f2.g_2 {
    public final List $entries;
    public final ListingOptions $state;
    public final f2.c_2 $onSelect;

    public EntryRowLambda(List list, ListingOptions n_, f2.c_2 function1) {
        super(4);
        this.$entries = list;
        this.$state = n_;
        this.$onSelect = function1;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        u.c_2 scope = (u.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int dirty = ((Number) obj4).intValue();
        // Bits 6 describe the scope argument and bits 48 the index; each pair is filled in from
        // composer.f or composer.d only when the caller passed zero there.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.d(intValue) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            ItemAccess item = (ItemAccess) this.$entries.get(intValue);
            composer.P(-703588092);
            String label = item.label;
            ListingOptions state = this.$state;
            // Reference identity, so an equal but distinct ItemAccess is not shown as selected.
            boolean selected = state.selectedItem == item;
            l0.e_2 icon = G2.d_2.B();
            composer.P(1224238753);
            f2.c_2 onSelect = this.$onSelect;
            boolean inputsChanged = composer.f(onSelect) | composer.f(state) | composer.f(item);
            Object remembered = composer.G();
            // A new action is built when any of onSelect, state or item reports a change through
            // composer.f, or when G() returned the M.l_2.a marker.
            if (inputsChanged || remembered == M.l_2.a) {
                remembered = new PageSelectAction(onSelect, state, item);
                composer.Z(remembered);
            }
            f2.a_2 onClick = (f2.a_2) remembered;
            composer.p(false);
            FilesUi.OptionRow(label, selected, onClick, icon, item.enabled, composer, 0, 0);
            composer.p(false);
        }
        return S1.n_2.a;
    }
}
