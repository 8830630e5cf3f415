/*
 * Lays out a screen whose shape depends on the width its box scope offers: when that width reaches
 * 600, it places a side navigation bound to the view model's destination ahead of the main
 * scaffold. The constructor captures the view model, sheet state, callbacks and many state
 * holders. e hands these to separate body objects for the top bar, bottom bar, snackbar host,
 * floating button and main content, then passes those bodies to a3.a. The bodies share the same
 * state holders, so a write through one is visible to every body that received it.
 */
package app.files.ui;

import J.a3;
import J.w3;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

public final class AdaptiveLayoutContent implements f2.f_2 {
    public final SettingsViewModel viewModel;
    public final BottomSheetState bottomSheetState;
    public final M.b0_2 currentPath;
    public final ArrayList entries;
    public final f2.c_2 onAction;
    public final f2.a_2 onBack;
    public final M.b0_2 showEditNameDialog;
    public final M.b0_2 bottomIconsVisible;
    public final M.b0_2 bottomSheetVisible;
    public final M.b0_2 renameDialogVisible;
    public final M.b0_2 resetAlarmSheetVisible;
    public final M.b0_2 deleteEntry;
    public final M.b0_2 deleteConfirmationMessage;
    public final w3 snackbarHostState;
    public final M.b0_2 chooserMode;
    public final M.b0_2 newDialogVisible;
    public final f2.a_2 onDismissDialog;
    public final f2.c_2 onMessage;
    public final M.b0_2 chooserFileName;
    public final M.b0_2 targetUri;
    public final M.b0_2 activeDestinationUri;
    public final M.b0_2 pendingOperation;
    public final M.b0_2 operationProgress;

    /**
     * Many parameters share the M.b0_2 type, so callers must keep this exact order; a swapped pair
     * would still compile and would route state to the wrong body.
     */
    public AdaptiveLayoutContent(SettingsViewModel viewModel, BottomSheetState bottomSheetState, M.b0_2 currentPath, ArrayList entries, f2.c_2 onAction, f2.a_2 onBack, M.b0_2 showEditNameDialog, M.b0_2 bottomIconsVisible, M.b0_2 bottomSheetVisible, M.b0_2 renameDialogVisible, M.b0_2 resetAlarmSheetVisible, M.b0_2 deleteEntry, M.b0_2 deleteConfirmationMessage, w3 snackbarHostState, M.b0_2 chooserMode, M.b0_2 newDialogVisible, f2.a_2 onDismissDialog, f2.c_2 onMessage, M.b0_2 chooserFileName, M.b0_2 targetUri, M.b0_2 activeDestinationUri, M.b0_2 pendingOperation, M.b0_2 operationProgress) {
        this.viewModel = viewModel;
        this.bottomSheetState = bottomSheetState;
        this.currentPath = currentPath;
        this.entries = entries;
        this.onAction = onAction;
        this.onBack = onBack;
        this.showEditNameDialog = showEditNameDialog;
        this.bottomIconsVisible = bottomIconsVisible;
        this.bottomSheetVisible = bottomSheetVisible;
        this.renameDialogVisible = renameDialogVisible;
        this.resetAlarmSheetVisible = resetAlarmSheetVisible;
        this.deleteEntry = deleteEntry;
        this.deleteConfirmationMessage = deleteConfirmationMessage;
        this.snackbarHostState = snackbarHostState;
        this.chooserMode = chooserMode;
        this.newDialogVisible = newDialogVisible;
        this.onDismissDialog = onDismissDialog;
        this.onMessage = onMessage;
        this.chooserFileName = chooserFileName;
        this.targetUri = targetUri;
        this.activeDestinationUri = activeDestinationUri;
        this.pendingOperation = pendingOperation;
        this.operationProgress = operationProgress;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t.t_2 boxScope = (t.t_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        g2.j_2.e(boxScope, "$this$BoxWithConstraints");
        // When the change flags lack both bits 2 and 4, bit 4 or bit 2 is set from
        // composer.f(boxScope). The body is then replaced by K() only if the masked flags equal 18
        // and x() reports true. Example: flags 0 with f false become 2, and 2 & 0x13 = 2, so the
        // body runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // maxWidth comes from the packed constraints: when R0.a_2.d holds, the pixel width
            // from h is converted by the scope's n0; otherwise it is positive infinity, which
            // compares above 600 and so selects the wide layout.
            long constraints = boxScope.b;
            float maxWidth;
            if (R0.a_2.d(constraints)) {
                int maxWidthPx = R0.a_2.h(constraints);
                maxWidth = boxScope.a.n0(maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // Side navigation is shown only when the available width is at least 600.
            boolean wide;
            // Example: 599.5 gives a negative compare and the narrow layout, while exactly 600
            // gives the wide one.
            if (Float.compare(maxWidth, 600) >= 0) {
                wide = true;
            } else {
                wide = false;
            }
            Y.n_2 modifier = Y.n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            t.h0_2 measurePolicy = t.g0_2.b(t.m_2.a, Y.b_2.m, composer, 0);
            // A layout node filling the box is emitted next: O chooses between l(nodeFactory) and
            // c0(), then the Q calls attach the measure policy, the locals from m() and the
            // materialized fill modifier.
            int compoundKey = composer.P;
            M.m0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, fillElement);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            M.d_2.Q(composer, w0.j_2.f, measurePolicy);
            M.d_2.Q(composer, w0.j_2.e, locals);
            w0.h_2 setCompoundKey = w0.j_2.g;
            if (composer.O || !g2.j_2.a(composer.G(), compoundKey)) {
                A.d0_2.o(compoundKey, composer, compoundKey, setCompoundKey);
            }
            M.d_2.Q(composer, w0.j_2.d, materialized);
            t.j0_2 rowScope = t.j0_2.a;
            composer.P(951265131);
            SettingsViewModel viewModel = this.viewModel;
            BottomSheetState bottomSheetState = this.bottomSheetState;
            if (wide) {
                Destination destination = (Destination) viewModel.destination.getValue();
                composer.P(951271074);
                boolean viewModelChanged = composer.h(viewModel);
                Object remembered = composer.G();
                // The selection callback is rebuilt only when viewModel changed or the slot still
                // holds the M.l_2.a sentinel, and is then stored with Z so later passes reuse it.
                if (viewModelChanged || remembered == M.l_2.a) {
                    A.H0_2 selectDestination = new A.H0_2(1, viewModel, SettingsViewModel.class, "selectDestination",
                            "selectDestination(Lcom/dalvabex/files/AppDestination;)V", 0, 1);
                    composer.Z(selectDestination);
                    remembered = selectDestination;
                }
                g2.h_2 onSelect = (g2.h_2) remembered;
                composer.p(false);
                // Side navigation is emitted as a child before the scaffold, with the current
                // destination and the sheet state.
                SettingsComponentsKt.SideNavigation(destination, bottomSheetState, (f2.c_2) onSelect, composer, 0);
            }
            // This p(false) runs on both branches, so the P call made before the wide check is
            // always followed by exactly one p(false).
            composer.p(false);
            Y.q_2 weighted = rowScope.a(modifier, true);
            M.b0_2 currentPath = this.currentPath;
            ArrayList entries = this.entries;
            M.b0_2 renameDialogVisible = this.renameDialogVisible;
            M.b0_2 resetAlarmSheetVisible = this.resetAlarmSheetVisible;
            f2.c_2 onAction = this.onAction;
            f2.a_2 onBack = this.onBack;
            M.b0_2 showEditNameDialog = this.showEditNameDialog;
            M.b0_2 bottomIconsVisible = this.bottomIconsVisible;
            M.b0_2 bottomSheetVisible = this.bottomSheetVisible;
            M.b0_2 deleteEntry = this.deleteEntry;
            M.b0_2 deleteConfirmationMessage = this.deleteConfirmationMessage;
            U.a_2 topBar = U.f_2.b(-1877169683, new TopBarContent(bottomSheetState, viewModel, currentPath, entries,
                    onAction, onBack, showEditNameDialog, bottomIconsVisible, bottomSheetVisible, renameDialogVisible,
                    resetAlarmSheetVisible, deleteEntry, deleteConfirmationMessage), composer);
            // Only the bottom bar learns the wide flag; the other bodies receive shared state
            // holders but not the layout choice.
            U.a_2 bottomBar = U.f_2.b(-824132916, new BottomBarContent(wide, viewModel, bottomSheetState), composer);
            w3 snackbarHostState = this.snackbarHostState;
            U.a_2 snackbarHost = U.f_2.b(228903851, new HostContent(1, snackbarHostState), composer);
            M.b0_2 chooserMode = this.chooserMode;
            M.b0_2 newDialogVisible = this.newDialogVisible;
            U.a_2 floatingButton = U.f_2.b(1281940618, new FabContent(viewModel, showEditNameDialog, bottomSheetState,
                    chooserMode, newDialogVisible), composer);
            M.b0_2 targetUri = this.targetUri;
            M.b0_2 activeDestinationUri = this.activeDestinationUri;
            f2.a_2 onDismissDialog = this.onDismissDialog;
            f2.c_2 onMessage = this.onMessage;
            M.b0_2 chooserFileName = this.chooserFileName;
            M.b0_2 pendingOperation = this.pendingOperation;
            M.b0_2 operationProgress = this.operationProgress;
            // The weighted modifier and the five bodies go to a3.a; only the content body receives
            // the target and destination URIs, the pending operation and the progress holders.
            a3.a(weighted, topBar, bottomBar, snackbarHost, floatingButton, 0, 0L, 0L, null,
                    U.f_2.b(-1768814910, new ScaffoldContent(viewModel, bottomSheetState, onBack, onDismissDialog,
                            onMessage, showEditNameDialog, chooserFileName, targetUri, activeDestinationUri,
                            currentPath, pendingOperation, operationProgress), composer),
                    composer, 805334448);
            composer.p(true);
        }
        return S1.n_2.a;
    }
}
