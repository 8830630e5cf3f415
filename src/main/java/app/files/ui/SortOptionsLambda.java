/*
 * Builds content for one of two sort-related slots; the overload used fixes kind, and f branches
 * on it. Kind 0 shows a destination selector wired to the view model's selectDestination, and kind
 * 1 draws a sort icon with a label giving the localized word, the order's name and a direction
 * arrow. In both, the call is skipped through composer.K() when the low two bits of obj2 equal 2
 * and composer.x() is true.
 */
package app.files.ui;

public final class SortOptionsLambda implements f2.e_2 {
    public final BottomSheetState context;
    public final Object target;
    public final boolean ascending;
    public final int kind;

    /**
     * Chosen when a SortOrder is given; target holds the order and kind is 1.
     */
    public SortOptionsLambda(BottomSheetState context, SortOrder sortOrder, boolean ascending) {
        this.kind = 1;
        this.context = context;
        this.target = sortOrder;
        this.ascending = ascending;
    }

    /**
     * Chosen when a view model is given; the boolean comes first, target holds the view model and
     * kind is 0.
     */
    public SortOptionsLambda(boolean ascending, BrowserViewModel browserViewModel, BottomSheetState context) {
        this.kind = 0;
        this.ascending = ascending;
        this.target = browserViewModel;
        this.context = context;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        S1.n_2 unit = S1.n_2.a;
        boolean ascending = this.ascending;
        BottomSheetState bottomSheetState = this.context;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // The selector appears only while the flag is false; when it is true nothing
                    // is emitted and the call still returns unit.
                    if (!ascending) {
                        HomeSection homeSection = (HomeSection) ((BrowserViewModel) target).destination.getValue();
                        composer.P(1300363233);
                        BrowserViewModel browserViewModel = (BrowserViewModel) target;
                        boolean changed = composer.h(browserViewModel);
                        Object cached = composer.G();
                        // The function reference is rebuilt only when composer.h reports true for
                        // the view model or the cached value equals M.l_2.a.
                        if (changed || cached == M.l_2.a) {
                            cached = new A.H0_2(1, browserViewModel, BrowserViewModel.class, "selectDestination", "selectDestination(Lcom/dalvabex/files/AppDestination;)V", 0, 3);
                            composer.Z(cached);
                        }
                        g2.h_2 selectDestinationRef = (g2.h_2) cached;
                        composer.p(false);
                        SettingsComponentsKt.DestinationSelector(homeSection, bottomSheetState, (f2.c_2) selectDestinationRef, composer, 0);
                    }
                } else {
                    composer.K();
                }
                return unit;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    l0.e_2 icon = a.a_2.a_3;
                    // The icon is built once and stored in a.a_2.a_3, so later calls reuse it.
                    if (icon == null) {
                        l0.d_2 builder = new l0.d_2("AutoMirrored.Outlined.Sort", true);
                        int defaultFillType = l0.A_2.a;
                        f0.S_2 fill = new f0.S_2(f0.v_2.b);
                        M.Q0_2 path = new M.Q0_2(1);
                        path.k(3.0f, 18.0f);
                        path.h(6.0f);
                        path.p(-2.0f);
                        A.d0_2.s(path, 3.0f, 16.0f, 2.0f);
                        path.k(3.0f, 6.0f);
                        path.p(2.0f);
                        path.h(18.0f);
                        path.i(21.0f, 6.0f);
                        path.i(3.0f, 6.0f);
                        path.d();
                        A.d0_2.t(path, 3.0f, 13.0f, 12.0f, -2.0f);
                        A.d0_2.s(path, 3.0f, 11.0f, 2.0f);
                        l0.d_2.a(builder, path.d, fill);
                        icon = builder.b();
                        a.a_2.a_3 = icon;
                    }
                    // e.g. localized text L, an order whose name() is N and ascending true give
                    // the label "L: N ↑"; false gives a down arrow.
                    J.c1_2.a(icon, LocalizedStrings.localize(bottomSheetState, "sort") + ": " + ((SortOrder) target).name() + " " + (ascending ? "↑" : "↓"), null, 0L, composer, 0, 12);
                } else {
                    composer.K();
                }
                return unit;
            }
        }
    }
}
