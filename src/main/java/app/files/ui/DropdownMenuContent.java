/*
 * Builds the entries of the selection dropdown: an optional first entry, then three entries that
 * are always shown. Each entry combines a LabelContent label, a MenuIcons icon and a
 * ResetThenRunAction that wraps one captured action together with the shared menuExpanded state.
 * Whichever entry is tapped sets that state to false before its action runs. Each wrapper is
 * stored through the composer and reused until composer.f reports that its wrapped action has
 * changed.
 */
package app.files.ui;

/**
 * Items of the dropdown menu shown while entries are selected; the first item
 * only appears when exactly one entry is selected.
 */
public final class DropdownMenuContent implements f2.f_2 {
    /**
     * Only an exact value of 1 adds the first entry; TopBarContent passes in the same count it
     * used to choose the selection layout.
     */
    public final int selectedCount;
    public final f2.a_2 singleItemAction;
    /**
     * Backs the entry labelled by LabelContent 14, the first entry that is always shown;
     * secondAction and thirdAction feed the entries labelled 15 and 16, so the field names run one
     * step behind the entry order.
     */
    public final f2.a_2 firstAction;
    public final f2.a_2 secondAction;
    public final f2.a_2 thirdAction;
    public final FileRow row;
    public final M.b0_2 menuExpanded;

    public DropdownMenuContent(int selectedCount, f2.a_2 singleItemAction, f2.a_2 firstAction, f2.a_2 secondAction,
            f2.a_2 thirdAction, FileRow row, M.b0_2 menuExpanded) {
        this.selectedCount = selectedCount;
        this.singleItemAction = singleItemAction;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.row = row;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.x_2 dropdownMenu = (t.x_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        g2.j_2.e(dropdownMenu, "$this$DropdownMenu");
        // The entries are skipped only when the masked bits equal 16 and composer.x() is true; for
        // example intValue 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and always builds
        // the entries.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            // This group is opened before the selectedCount test and closed by the p(false) after
            // it, so it spans the optional entry whether or not that entry is emitted.
            composer.P(-1599586352);
            M.V_2 empty = M.l_2.a;
            int selectedCount = this.selectedCount;
            M.b0_2 menuOpen = this.menuExpanded;
            FileRow scope = this.row;
            if (selectedCount == 1) {
                U.a_2 singleItemText = U.f_2.b(-1544958618, new LabelContent(scope, 13), composer);
                composer.P(-1599581672);
                f2.a_2 first = this.singleItemAction;
                boolean f = composer.f(first);
                Object objG = composer.G();
                // A new wrapper is built and handed to composer.Z only when composer.f reports a
                // change for the action or G() returned the empty marker; otherwise the object G()
                // returned is reused as it is.
                if (f || objG == empty) {
                    objG = new ResetThenRunAction(first, menuOpen, 0);
                    composer.Z(objG);
                }
                composer.p(false);
                // Each entry call passes its label, its stored wrapper and its MenuIcons icon; the
                // remaining arguments are the same for all four entries.
                J.o_2.b(singleItemText, (f2.a_2) objG, null, MenuIcons.singleItemIcon, null, false, null, null, null, composer, 3078, 500);
            }
            composer.p(false);
            U.a_2 secondText = U.f_2.b(825957195, new LabelContent(scope, 14), composer);
            composer.P(-1599575622);
            f2.a_2 second = this.firstAction;
            boolean f1 = composer.f(second);
            Object buttonPanel = composer.G();
            if (f1 || buttonPanel == empty) {
                // The variant numbers 0 to 3 differ per entry, but every variant of
                // ResetThenRunAction runs the same two steps.
                buttonPanel = new ResetThenRunAction(second, menuOpen, 1);
                composer.Z(buttonPanel);
            }
            composer.p(false);
            J.o_2.b(secondText, (f2.a_2) buttonPanel, null, MenuIcons.firstActionIcon, null, false, null, null, null, composer, 3078, 500);
            U.a_2 dismissButtonLambda = U.f_2.b(-915896254, new LabelContent(scope, 15), composer);
            composer.P(-1599569673);
            f2.a_2 third = this.secondAction;
            boolean thirdChanged = composer.f(third);
            Object buttonPanel2 = composer.G();
            if (thirdChanged || buttonPanel2 == empty) {
                buttonPanel2 = new ResetThenRunAction(third, menuOpen, 2);
                composer.Z(buttonPanel2);
            }
            composer.p(false);
            J.o_2.b(dismissButtonLambda, (f2.a_2) buttonPanel2, null, MenuIcons.secondActionIcon, null, false, null, null, null, composer, 3078, 500);
            U.a_2 confirmButtonLambda = U.f_2.b(1580831427, new LabelContent(scope, 16), composer);
            composer.P(-1599563528);
            f2.a_2 fourth = this.thirdAction;
            boolean fourthChanged = composer.f(fourth);
            Object buttonPanel3 = composer.G();
            if (fourthChanged || buttonPanel3 == empty) {
                buttonPanel3 = new ResetThenRunAction(fourth, menuOpen, 3);
                composer.Z(buttonPanel3);
            }
            composer.p(false);
            J.o_2.b(confirmButtonLambda, (f2.a_2) buttonPanel3, null, MenuIcons.thirdActionIcon, null, false, null, null, null, composer, 3078, 500);
        }
        return S1.n_2.a;
    }
}
