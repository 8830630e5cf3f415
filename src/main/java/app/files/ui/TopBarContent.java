/*
 * Fills the action slot of a CenterAlignedTopAppBar with one of three button sets, chosen first by
 * selectedCount and then by alternateMode. With a positive count it shows three selection buttons
 * and a box holding a menu button and a J.o_2.a dropdown. The dropdown's open flag and both toggle
 * actions share menuExpanded, and its entries come from DropdownMenuContent, which receives the
 * four menu actions unchanged. Otherwise it shows either the single alternate-mode button or the
 * toolbar, view-mode and listing-options buttons.
 */
package app.files.ui;

/**
 * Action buttons of the centered top app bar: selection actions with a dropdown
 * menu while entries are selected, otherwise the regular toolbar buttons.
 */
public final class TopBarContent implements f2.f_2 {
    /**
     * Any value above 0 selects the selection layout and is passed on to DropdownMenuContent,
     * where exactly 1 adds the extra entry.
     */
    public final int selectedCount;
    public final f2.a_2 firstSelectionAction;
    public final f2.a_2 secondSelectionAction;
    public final f2.a_2 thirdSelectionAction;
    /**
     * Consulted only when selectedCount is 0 or less, so a selection always wins; count 2 with
     * alternateMode true still shows the selection buttons.
     */
    public final boolean alternateMode;
    public final f2.a_2 alternateModeAction;
    public final f2.a_2 toolbarAction;
    public final f2.a_2 viewModeAction;
    public final f2.a_2 optionsAction;
    public final FileRow row;
    /**
     * Read for the dropdown's open flag and handed to both StateAction instances and to the
     * DropdownMenuContent entries.
     */
    public final M.b0_2 menuExpanded;
    public final f2.a_2 menuSingleItemAction;
    public final f2.a_2 menuFirstAction;
    public final f2.a_2 menuSecondAction;
    public final f2.a_2 menuThirdAction;
    public final ViewMode viewMode;
    public final ListingOptions listingOptions;
    public final boolean optionsEnabled;

    public TopBarContent(int selectedCount, f2.a_2 firstSelectionAction, f2.a_2 secondSelectionAction,
            f2.a_2 thirdSelectionAction, boolean alternateMode, f2.a_2 alternateModeAction, f2.a_2 toolbarAction,
            f2.a_2 viewModeAction, f2.a_2 optionsAction, FileRow row, M.b0_2 menuExpanded,
            f2.a_2 menuSingleItemAction, f2.a_2 menuFirstAction, f2.a_2 menuSecondAction, f2.a_2 menuThirdAction,
            ViewMode viewMode, ListingOptions listingOptions, boolean optionsEnabled) {
        this.selectedCount = selectedCount;
        this.firstSelectionAction = firstSelectionAction;
        this.secondSelectionAction = secondSelectionAction;
        this.thirdSelectionAction = thirdSelectionAction;
        this.alternateMode = alternateMode;
        this.alternateModeAction = alternateModeAction;
        this.toolbarAction = toolbarAction;
        this.viewModeAction = viewModeAction;
        this.optionsAction = optionsAction;
        this.row = row;
        this.menuExpanded = menuExpanded;
        this.menuSingleItemAction = menuSingleItemAction;
        this.menuFirstAction = menuFirstAction;
        this.menuSecondAction = menuSecondAction;
        this.menuThirdAction = menuThirdAction;
        this.viewMode = viewMode;
        this.listingOptions = listingOptions;
        this.optionsEnabled = optionsEnabled;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.i0_2 centerAlignedTopAppBar = (t.i0_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        g2.j_2.e(centerAlignedTopAppBar, "$this$CenterAlignedTopAppBar");
        // Same skip test as the dropdown content: a packed value of 16 may skip when x() is true,
        // while 17 always lays out the buttons.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            int count = this.selectedCount;
            FileRow fileRow = this.row;
            if (count > 0) {
                // Each branch opens a group with its own key and closes it with p(false) at its
                // end, keeping the three layouts separate.
                composer.P(-339538342);
                U.a_2 firstIcon = U.f_2.b(556995017, new LabelContent(fileRow, 9), composer);
                J.A1_2.i(this.firstSelectionAction, null, false, null, null, firstIcon, composer, 196608, 30);
                U.a_2 secondIcon = U.f_2.b(-1821469134, new LabelContent(fileRow, 10), composer);
                J.A1_2.i(this.secondSelectionAction, null, false, null, null, secondIcon, composer, 196608, 30);
                U.a_2 thirdIcon = U.f_2.b(1782594193, new LabelContent(fileRow, 11), composer);
                J.A1_2.i(this.thirdSelectionAction, null, false, null, null, thirdIcon, composer, 196608, 30);
                Y.n_2 modifier = Y.n_2.a;
                // The menu button and its dropdown share one box aligned with Y.b_2.d, opened and
                // keyed the same way as the layout nodes elsewhere.
                u0.H measurePolicy = t.q_2.e(Y.b_2.d, false);
                int hash = composer.P;
                M.m0_2 locals = composer.m();
                Y.q_2 materialized = Y.a_2.d(composer, modifier);
                w0.i_2 constructor = w0.j_2.b;
                composer.T();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.c0();
                }
                M.d_2.Q(composer, w0.j_2.f, measurePolicy);
                M.d_2.Q(composer, w0.j_2.e, locals);
                w0.h_2 setHash = w0.j_2.g;
                if (composer.O || !g2.j_2.a(composer.G(), hash)) {
                    A.d0_2.o(hash, composer, hash, setHash);
                }
                M.d_2.Q(composer, w0.j_2.d, materialized);
                composer.P(-792563860);
                Object menuButtonAction = composer.G();
                M.V_2 empty = M.l_2.a;
                M.b0_2 expanded = this.menuExpanded;
                // Only the empty marker is checked, with no change test on expanded, so the stored
                // StateAction 15 is reused on later passes; the dismiss action below follows the
                // same rule with variant 16.
                if (menuButtonAction == empty) {
                    menuButtonAction = new StateAction(expanded, 15);
                    composer.Z(menuButtonAction);
                }
                composer.p(false);
                J.A1_2.i((f2.a_2) menuButtonAction, null, false, null, null, U.f_2.b(1169421891, new LabelContent(fileRow, 12), composer), composer, 196614, 30);
                // Read on every pass, so the dropdown's first argument follows the current state
                // value.
                boolean booleanValue = ((Boolean) expanded.getValue()).booleanValue();
                composer.P(-792558579);
                Object dismissAction = composer.G();
                if (dismissAction == empty) {
                    dismissAction = new StateAction(expanded, 16);
                    composer.Z(dismissAction);
                }
                composer.p(false);
                // The menu content receives the same count and the four menu actions, and wraps
                // each so that picking an entry also sets expanded to false.
                U.a_2 composableLambda = U.f_2.b(671821691, new DropdownMenuContent(count, this.menuSingleItemAction,
                        this.menuFirstAction, this.menuSecondAction, this.menuThirdAction, fileRow, expanded), composer);
                J.o_2.a(booleanValue, (f2.a_2) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, composableLambda, composer, 48, 48, 2044);
                // Ends the box node; the following p(false) ends the selection group.
                composer.p(true);
                composer.p(false);
            } else if (this.alternateMode) {
                composer.P(1928756139);
                // Alternate mode shows one button, labelled by LabelContent 17, that runs
                // alternateModeAction.
                U.a_2 composableLambda3 = U.f_2.b(163780416, new LabelContent(fileRow, 17), composer);
                J.A1_2.i(this.alternateModeAction, null, false, null, null, composableLambda3, composer, 196608, 30);
                composer.p(false);
            } else {
                composer.P(-337979600);
                U.a_2 composableLambda4 = U.f_2.b(1793163680, new LabelContent(fileRow, 18), composer);
                J.A1_2.i(this.toolbarAction, null, false, null, null, composableLambda4, composer, 196608, 30);
                ViewMode viewMode = this.viewMode;
                // The view-mode button's content is built from the current viewMode through
                // ViewModeContent variant 3.
                U.a_2 composableLambda5 = U.f_2.b(1272253513, new ViewModeContent(3, viewMode, fileRow), composer);
                J.A1_2.i(this.viewModeAction, null, false, null, null, composableLambda5, composer, 196608, 30);
                ListingOptions listingOptions = this.listingOptions;
                boolean optionsEnabled = this.optionsEnabled;
                // optionsEnabled reaches only ListingOptionsContent; the button call itself takes
                // the same fixed arguments as the other buttons.
                U.a_2 composableLambda6 = U.f_2.b(87178344, new ListingOptionsContent(fileRow, listingOptions, optionsEnabled), composer);
                J.A1_2.i(this.optionsAction, null, false, null, null, composableLambda6, composer, 196608, 30);
                composer.p(false);
            }
        }
        return S1.n_2.a;
    }
}
