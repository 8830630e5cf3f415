/*
 * Builds the body that J.A1_2.m receives: a DeferredAction over the view model, the clipboard list
 * and the items state serves as the click callback, and an ActionButtonContent for the host serves
 * as the content. The DeferredAction is rebuilt only when h reports the view model or the
 * clipboard list as changed.
 */
package app.files.ui;

import java.util.List;

public final class ActionsContent implements f2.e_2 {
    public final SettingsViewModel viewModel;
    public final List clipboardItems;
    public final M.b0_2 itemsState;
    public final BottomSheetState host;

    public ActionsContent(SettingsViewModel viewModel, List clipboardItems, M.b0_2 itemsState,
            BottomSheetState host) {
        this.viewModel = viewModel;
        this.clipboardItems = clipboardItems;
        this.itemsState = itemsState;
        this.host = host;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        M.p_2 $composer = (M.p_2) composerArg;
        // Only the low two bits of changedArg are tested. For example, 6 & 3 gives 2, and if x()
        // is also true the body just calls K and builds nothing.
        if ((((Number) changedArg).intValue() & 3) == 2 && $composer.x()) {
            $composer.K();
        } else {
            $composer.P(951563513);
            SettingsViewModel viewModel = this.viewModel;
            boolean changed = $composer.h(viewModel);
            List clipboardItems = this.clipboardItems;
            // The non-short-circuit | runs h on both inputs, even when the first call already
            // returned true.
            boolean invalid = changed | $composer.h(clipboardItems);
            Object remembered = $composer.G();
            // itemsState is captured but never passed to h, so a new items state alone does not
            // replace the object already returned by G().
            if (invalid || remembered == M.l_2.a) {
                remembered = new DeferredAction(viewModel, clipboardItems, this.itemsState, 1);
                $composer.Z(remembered);
            }
            f2.a_2 onClick = (f2.a_2) remembered;
            $composer.p(false);
            J.A1_2.m(onClick, null, false, null, null, null, null, null, null,
                    U.f_2.b(-847120000, new ActionButtonContent(this.host, 2), $composer), $composer, 805306368, 510);
        }
        return S1.n_2.a;
    }
}
