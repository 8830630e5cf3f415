/*
 * Fills a modal bottom sheet with sorting and view options. A padded column holds a localized sort
 * heading, one row for each ListingOptions entry, an up or down arrow for the direction, a
 * selector offering list and grid, and a hidden-files switch. Tapping a row passes that option to
 * onSortSelect through an OptionSelectAction, and a view choice goes to onViewModeChange. The
 * switch callback is built around onDismiss. The callbacks are cached with the composer and reused
 * on later renders until their inputs differ.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;

import java.util.Iterator;

public final class SortBottomSheet implements f2.f_2 {
    public final FileRow language;
    public final boolean ascending;
    public final ViewMode viewMode;
    public final f2.c_2 onViewModeChange;
    public final boolean showHidden;
    public final f2.a_2 onDismiss;
    public final f2.c_2 onSortSelect;
    public final ListingOptions currentSort;

    public SortBottomSheet(FileRow fileRow, boolean ascending, ViewMode viewMode, f2.c_2 function1, boolean showHidden, f2.a_2 function0, f2.c_2 function12, ListingOptions listingOptions) {
        this.language = fileRow;
        this.ascending = ascending;
        this.viewMode = viewMode;
        this.onViewModeChange = function1;
        this.showHidden = showHidden;
        this.onDismiss = function0;
        this.onSortSelect = function12;
        this.currentSort = listingOptions;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.x_2 sheetScope = (t.x_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        g2.j_2.e(sheetScope, "$this$ModalBottomSheet");
        // Content is drawn unless the flag bits 1 and 16 read exactly 16 and composer.x() is true;
        // that case skips to composer.K() at the end.
        if ((changed & 17) != 16 || !composer.x()) {
            Y.n_2 companion = Y.n_2.a;
            Y.q_2 modifierPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.i(companion, 24, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28, 7);
            t.d_2 arrangement = t.m_2.a;
            t.w_2 measurePolicy = t.u_2.a(new t.j_2(12), Y.b_2.p, composer, 6);
            int compoundKeyHash = composer.P;
            M.m0_2 localScope = composer.m();
            Y.q_2 materializedModifier = Y.a_2.d(composer, modifierPadding);
            w0.k_2.c.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            M.d_2.Q(composer, w0.j_2.f, measurePolicy);
            M.d_2.Q(composer, w0.j_2.e, localScope);
            w0.h_2 setCompoundKeyHash = w0.j_2.g;
            // The compound key hash is written again only when composer.O is set or the value read
            // from composer.G() differs from compoundKeyHash.
            if (composer.O || !g2.j_2.a(composer.G(), Integer.valueOf(compoundKeyHash))) {
                A.d0_2.o(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            M.d_2.Q(composer, w0.j_2.d, materializedModifier);
            FileRow fileRow = this.language;
            R3.b(LocalizedStrings.localize(fileRow, "sort"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Z3) composer.k(a4.a)).f, composer, 0, 0, 65534);
            composer.P(-863444777);
            // One row per ListingOptions constant, in the enum's declaration order. Each row reads
            // two remembered slots in the same order on every render.
            Iterator it = ListingOptions.entries.iterator();
            while (it.hasNext()) {
                ListingOptions listingOptions = (ListingOptions) it.next();
                composer.P(669442023);
                Object remembered = composer.G();
                M.V_2 emptyMarker = M.l_2.a;
                // The first slot is filled only when composer.G() returns the M.l_2.a marker, with
                // a C1.f_2(2) that is then reused on every later render.
                if (remembered == emptyMarker) {
                    remembered = new C1.f_2(2);
                    composer.Z(remembered);
                }
                f2.a_2 defaultAction = (f2.a_2) remembered;
                composer.p(false);
                composer.P(669440951);
                f2.c_2 function1 = this.onSortSelect;
                // The non-short-circuit | runs composer.f on both onSortSelect and the option
                // every render. A new OptionSelectAction replaces the cached one when either
                // reports true or the slot is still empty.
                boolean sortChanged = composer.f(function1) | composer.f(listingOptions);
                Object remembered2 = composer.G();
                if (sortChanged || remembered2 == emptyMarker) {
                    remembered2 = new OptionSelectAction(function1, listingOptions, 0);
                    composer.Z(remembered2);
                }
                f2.a_2 selectAction = (f2.a_2) remembered2;
                composer.p(false);
                // The row's click modifier gets both the once-built default action and the
                // option's select action.
                Y.q_2 modifierClickable = androidx.compose.foundation.a_2.e(companion, defaultAction, selectAction);
                // The headline comes from ScreenContentLambda kind 7 with the option and language.
                // The trailing content is a SortOptionTrailing given the option, currentSort and
                // onSortSelect.
                J.l1_2.a(U.f_2.b(347124935, new ScreenContentLambda(7, listingOptions, fileRow), composer), modifierClickable, null, null, null, U.f_2.b(-2021903774, new SortOptionTrailing(listingOptions, this.currentSort, function1), composer), null, 0.0f, 0.0f, composer, 196614);
            }
            composer.p(false);
            // Shows an up arrow when ascending and a down arrow otherwise; the arrow gets no click
            // handler here.
            String arrow = this.ascending ? "\u2191" : "\u2193";
            M.S0_2 typographyLocal = a4.a;
            R3.b(arrow, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Z3) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
            J.A1_2.h(null, 0.0f, 0L, composer, 0);
            R3.b(LocalizedStrings.localize(fileRow, "view"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Z3) composer.k(typographyLocal)).g, composer, 0, 0, 65534);
            // The selector is offered exactly two choices, LIST then GRID, each paired with its
            // label localized through the same FileRow.
            S1.g_2[] optionArr = {new S1.g_2(ViewMode.LIST, LocalizedStrings.localize(fileRow, "list")), new S1.g_2(ViewMode.GRID, LocalizedStrings.localize(fileRow, "grid"))};
            SettingsComponentsKt.viewModeSelector(T1.n_2.K(optionArr), this.viewMode, this.onViewModeChange, composer, 0);
            String hiddenTitle = LocalizedStrings.localize(fileRow, "hidden");
            composer.P(-863418246);
            f2.a_2 function0 = this.onDismiss;
            boolean hiddenChanged = composer.f(function0);
            Object remembered3 = composer.G();
            M.V_2 emptyMarker2 = M.l_2.a;
            // The switch callback is F1.b_2(3, onDismiss). It is rebuilt only when composer.f
            // reports onDismiss changed or the slot holds the empty marker.
            if (hiddenChanged || remembered3 == emptyMarker2) {
                remembered3 = new F1.b_2(3, function0);
                composer.Z(remembered3);
            }
            f2.c_2 onHiddenChange = (f2.c_2) remembered3;
            composer.p(false);
            SettingsComponentsKt.switchSettingItem(hiddenTitle, this.showHidden, onHiddenChange, composer, 0);
            composer.p(true);
            return S1.n_2.a;
        }
        composer.K();
        return S1.n_2.a;
    }
}
