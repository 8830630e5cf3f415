/*
 * Supplies the scaffold body. It reads the current HomeSection from the view model and hands it to
 * f.a_2.a with a DestinationContent that receives the scaffold padding and all captured state
 * holders and callbacks. The transition spec is created once and reused, so only destination and
 * the captured values vary between calls.
 */
package app.files.ui;

public final class ScaffoldContent implements f2.f_2 {
    public final SettingsViewModel viewModel;
    public final BottomSheetState host;
    public final f2.a_2 onBack;
    public final f2.a_2 onNavigate;
    public final f2.c_2 onMenu;
    public final M.b0_2 pathState;
    public final M.b0_2 showHiddenState;
    public final M.b0_2 itemsState;
    public final M.b0_2 filteredItemsState;
    public final M.b0_2 settingsState;
    public final M.b0_2 rootsState;
    public final M.b0_2 selectionState;

    public ScaffoldContent(SettingsViewModel viewModel, BottomSheetState host, f2.a_2 onBack, f2.a_2 onNavigate,
            f2.c_2 onMenu, M.b0_2 pathState, M.b0_2 showHiddenState, M.b0_2 itemsState, M.b0_2 filteredItemsState,
            M.b0_2 settingsState, M.b0_2 rootsState, M.b0_2 selectionState) {
        this.viewModel = viewModel;
        this.host = host;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onMenu = onMenu;
        this.pathState = pathState;
        this.showHiddenState = showHiddenState;
        this.itemsState = itemsState;
        this.filteredItemsState = filteredItemsState;
        this.settingsState = settingsState;
        this.rootsState = rootsState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        t.b0_2 padding = (t.b0_2) paddingArg;
        M.p_2 composer = (M.p_2) composerArg;
        // For example, if changed is 16 with bits 6 clear and f(padding) false, it becomes 18 and
        // the body can skip. If f(padding) is true it becomes 20, and 20 & 0x13 gives 16, so the
        // body is built.
        int changed = ((Number) changedArg).intValue();
        g2.j_2.e(padding, "padding");
        // Skips when nothing changed and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                && composer.x()) {
            composer.K();
        } else {
            HomeSection destination = (HomeSection) this.viewModel.currentDestination.getValue();
            composer.P(1300406359);
            Object remembered = composer.G();
            // Only the empty-marker test guards this, since it has no inputs, so the D1.c_2 object
            // of variant 11 is created on the first call and kept afterwards.
            if (remembered == M.l_2.a) {
                remembered = new D1.c_2(11);
                composer.Z(remembered);
            }
            f2.c_2 transitionSpec = (f2.c_2) remembered;
            composer.p(false);
            // onMenu is passed into the onItemSelected slot of DestinationContent, and the padding
            // given to this call is what each screen later applies.
            f.a_2.a(destination, null, transitionSpec, null, "destination", null,
                    U.f_2.b(1491188872, new DestinationContent(padding, this.host, this.viewModel, this.onBack,
                            this.onNavigate, this.onMenu, this.pathState, this.showHiddenState, this.itemsState,
                            this.filteredItemsState, this.settingsState, this.rootsState, this.selectionState),
                            composer),
                    composer, 1597824);
        }
        return S1.n_2.a;
    }
}
