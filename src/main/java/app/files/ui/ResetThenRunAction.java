/*
 * Wraps an action so that calling a() first sets the shared menuExpanded state to false through
 * FileScreens.setMenuExpanded, then calls the wrapped action's a() and returns S1.n_2.a.
 */
package app.files.ui;

/**
 * Closes the dropdown menu and then runs the wrapped action.
 */
public final class ResetThenRunAction implements f2.a_2 {
    /**
     * Chosen per menu entry as 0 to 3, yet every case runs the same two steps, so the value does
     * not change behaviour.
     */
    public final int variant;
    public final M.b0_2 menuExpanded;
    public final f2.a_2 action;

    public ResetThenRunAction(f2.a_2 action, M.b0_2 menuExpanded, int variant) {
        this.variant = variant;
        this.action = action;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        Object unit = S1.n_2.a;
        M.b0_2 menuExpanded = this.menuExpanded;
        f2.a_2 action = this.action;
        switch (variant) {
            case 0: {
                // The menu is marked closed before the action starts, so it stays closed even if
                // action.a() throws.
                FileScreens.setMenuExpanded(menuExpanded, false);
                action.a();
                return unit;
            }
            case 1: {
                FileScreens.setMenuExpanded(menuExpanded, false);
                action.a();
                return unit;
            }
            case 2: {
                FileScreens.setMenuExpanded(menuExpanded, false);
                action.a();
                return unit;
            }
            default: {
                FileScreens.setMenuExpanded(menuExpanded, false);
                action.a();
                return unit;
            }
        }
    }
}
