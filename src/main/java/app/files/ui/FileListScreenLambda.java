/*
 * Composes the file list screen from a captured view model, sheet state, several visibility
 * holders, the selected list and two callbacks. Each f call reads the current item, file list,
 * selection count, search text, view mode and sort settings, then builds sixteen callbacks, each
 * inside its own composer.P and composer.p(false) bracket with a cached instance reused across
 * calls. Everything goes in a fixed order to SettingsComponentsKt.FileListScreen. Some callbacks
 * write the same visibility holders this lambda reads back, such as searchVisible for the
 * searchShown argument.
 */
package app.files.ui;

import java.util.ArrayList;
import java.util.List;

public final class FileListScreenLambda implements f2.e_2 {
    public final BottomSheetState context;
    public final BrowserViewModel viewModel;
    public final M.b0_2 viewSettings;
    /**
     * Three callbacks capture this list (sort, submit and dialog), and each of their blocks checks
     * composer.h(selected) before reusing its cached callback.
     */
    public final ArrayList selected;
    public final f2.c_2 onSearch;
    public final f2.a_2 onBack;
    public final M.b0_2 uiState;
    public final M.b0_2 filesState;
    public final M.b0_2 searchVisible;
    public final M.b0_2 selectionVisible;
    public final M.b0_2 sortVisible;
    public final M.b0_2 menuVisible;
    public final M.b0_2 dialogVisible;

    public FileListScreenLambda(BottomSheetState context, BrowserViewModel viewModel, M.b0_2 viewSettings, ArrayList selected, f2.c_2 onSearch, f2.a_2 onBack, M.b0_2 uiState, M.b0_2 filesState, M.b0_2 searchVisible, M.b0_2 selectionVisible, M.b0_2 sortVisible, M.b0_2 menuVisible, M.b0_2 dialogVisible) {
        this.context = context;
        this.viewModel = viewModel;
        this.viewSettings = viewSettings;
        this.selected = selected;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.uiState = uiState;
        this.filesState = filesState;
        this.searchVisible = searchVisible;
        this.selectionVisible = selectionVisible;
        this.sortVisible = sortVisible;
        this.menuVisible = menuVisible;
        this.dialogVisible = dialogVisible;
    }

    @Override // f2.e_2
    public final Object f(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // When the low two bits of obj2 equal 2 (e.g. 2 or 6) and composer.x() is true,
        // composer.K() is called and nothing is read or built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return S1.n_2.a;
        }
        // These values are passed to FileListScreen as plain arguments; the callbacks below
        // capture the holders themselves, not these values.
        NamedItem namedItem = (NamedItem) this.uiState.getValue();
        List list = (List) this.filesState.getValue();
        int size = this.viewModel.selection().size();
        boolean selecting = this.viewModel.isSelecting();
        String searchQuery = (String) this.viewModel.searchQuery.getValue();
        ViewMode viewMode = ((ThemeSettings) this.viewSettings.getValue()).viewMode;
        SortOrder sortOrder = (SortOrder) this.viewModel.sortOrder.getValue();
        boolean sortAscending = ((Boolean) this.viewModel.sortAscending.getValue()).booleanValue();
        composer.P(1300314088);
        // Pattern used by every block: take composer.G(); if composer.h on the captured object is
        // true or the value equals M.l_2.a, build a new callback and pass it to composer.Z; then
        // close with composer.p(false). Each P is matched by that p(false) before the next P
        // opens.
        boolean primaryChanged = composer.h(this.viewModel);
        BrowserViewModel browserViewModel = this.viewModel;
        Object primaryCached = composer.G();
        // Every cached value below is compared by identity with this one; a match also triggers
        // building.
        Object empty = M.l_2.a;
        if (primaryChanged || primaryCached == empty) {
            primaryCached = new BrowserAction(browserViewModel, 1);
            composer.Z(primaryCached);
        }
        f2.a_2 primaryAction = (f2.a_2) primaryCached;
        composer.p(false);
        composer.P(1300316668);
        BrowserViewModel searchTarget = this.viewModel;
        boolean updateSearchChanged = composer.h(searchTarget);
        Object updateSearchCached = composer.G();
        if (updateSearchChanged || updateSearchCached == empty) {
            // Built from the view model, the name updateSearch and its signature string; it is
            // cast to g2.h_2 and then to f2.c_2, so the built object must implement both.
            updateSearchCached = new A.H0_2(1, searchTarget, BrowserViewModel.class, "updateSearch", "updateSearch(Ljava/lang/String;)V", 0, 2);
            composer.Z(updateSearchCached);
        }
        g2.h_2 updateSearchRef = (g2.h_2) updateSearchCached;
        composer.p(false);
        f2.c_2 onUpdateSearch = (f2.c_2) updateSearchRef;
        composer.P(1300318889);
        boolean secondaryChanged = composer.h(this.viewModel);
        BrowserViewModel secondaryTarget = this.viewModel;
        Object secondaryCached = composer.G();
        if (secondaryChanged || secondaryCached == empty) {
            secondaryCached = new BrowserAction(secondaryTarget, 2);
            composer.Z(secondaryCached);
        }
        f2.a_2 secondaryAction = (f2.a_2) secondaryCached;
        composer.p(false);
        composer.P(1300321605);
        Object toggleSearchCached = composer.G();
        M.b0_2 searchState = this.searchVisible;
        // No change check here: the setter is built only when the slot matches M.l_2.a, so it
        // keeps the first searchVisible holder it saw. Kind 10 flips that Boolean on each call.
        if (toggleSearchCached == empty) {
            toggleSearchCached = new StateSetterAction(searchState, 10);
            composer.Z(toggleSearchCached);
        }
        f2.a_2 onToggleSearch = (f2.a_2) toggleSearchCached;
        composer.p(false);
        composer.P(1300324087);
        boolean searchCallbackChanged = composer.h(this.viewModel);
        BrowserViewModel searchCallbackTarget = this.viewModel;
        Object searchCallbackCached = composer.G();
        if (searchCallbackChanged || searchCallbackCached == empty) {
            // Captures both the view model and searchVisible, but only the view model is checked
            // before reuse.
            searchCallbackCached = new BrowserStateCallback(searchCallbackTarget, this.searchVisible, 3);
            composer.Z(searchCallbackCached);
        }
        f2.c_2 searchCallback = (f2.c_2) searchCallbackCached;
        composer.p(false);
        composer.P(1300327131);
        Object showSelectionCached = composer.G();
        M.b0_2 selectionState = this.selectionVisible;
        if (showSelectionCached == empty) {
            // Kind 11 sets selectionVisible to TRUE; like the search toggle it is built once.
            showSelectionCached = new StateSetterAction(selectionState, 11);
            composer.Z(showSelectionCached);
        }
        f2.a_2 onShowSelection = (f2.a_2) showSelectionCached;
        composer.p(false);
        composer.P(1300329352);
        // Both checks run on every call because | does not short-circuit; a change in either
        // rebuilds the toggle, which flips LIST and GRID through ActionCallback kind 1.
        boolean viewModeChanged = composer.h(this.viewModel) | composer.f(this.viewSettings);
        BrowserViewModel viewModeTarget = this.viewModel;
        M.b0_2 settingsState = this.viewSettings;
        Object viewModeCached = composer.G();
        if (viewModeChanged || viewModeCached == empty) {
            viewModeCached = new ActionCallback(1, viewModeTarget, settingsState);
            composer.Z(viewModeCached);
        }
        f2.a_2 onToggleViewMode = (f2.a_2) viewModeCached;
        composer.p(false);
        composer.P(1300334014);
        BrowserViewModel clearTarget = this.viewModel;
        boolean clearSelectionChanged = composer.h(clearTarget);
        Object clearSelectionCached = composer.G();
        if (clearSelectionChanged || clearSelectionCached == empty) {
            // Cast to g2.h_2 and then f2.a_2 like the search reference; selectAll below follows
            // the same shape.
            clearSelectionCached = new E.f0_2(0, clearTarget, BrowserViewModel.class, "clearSelection", "clearSelection()V", 0, 2);
            composer.Z(clearSelectionCached);
        }
        g2.h_2 clearSelectionRef = (g2.h_2) clearSelectionCached;
        composer.p(false);
        f2.a_2 onClearSelection = (f2.a_2) clearSelectionRef;
        composer.P(1300336217);
        BrowserViewModel selectAllTarget = this.viewModel;
        boolean selectAllChanged = composer.h(selectAllTarget);
        Object selectAllCached = composer.G();
        if (selectAllChanged || selectAllCached == empty) {
            selectAllCached = new E.f0_2(0, selectAllTarget, BrowserViewModel.class, "selectAll", "selectAll()V", 0, 3);
            composer.Z(selectAllCached);
        }
        g2.h_2 selectAllRef = (g2.h_2) selectAllCached;
        composer.p(false);
        f2.a_2 onSelectAll = (f2.a_2) selectAllRef;
        composer.P(1300338131);
        boolean tertiaryChanged = composer.h(this.viewModel);
        BrowserViewModel tertiaryTarget = this.viewModel;
        Object tertiaryCached = composer.G();
        if (tertiaryChanged || tertiaryCached == empty) {
            // BrowserAction kinds 1 to 4 each live in a separate slot, rebuilt when the view model
            // check fires.
            tertiaryCached = new BrowserAction(tertiaryTarget, 3);
            composer.Z(tertiaryCached);
        }
        f2.a_2 tertiaryAction = (f2.a_2) tertiaryCached;
        composer.p(false);
        composer.P(1300340851);
        boolean quaternaryChanged = composer.h(this.viewModel);
        BrowserViewModel quaternaryTarget = this.viewModel;
        Object quaternaryCached = composer.G();
        if (quaternaryChanged || quaternaryCached == empty) {
            quaternaryCached = new BrowserAction(quaternaryTarget, 4);
            composer.Z(quaternaryCached);
        }
        f2.a_2 quaternaryAction = (f2.a_2) quaternaryCached;
        composer.p(false);
        composer.P(1300343643);
        // The sort and dialog actions pair selected with different visibility holders, but only
        // selected is checked, so a new sortVisible or dialogVisible holder alone does not rebuild
        // them.
        boolean sortSelectionChanged = composer.h(this.selected);
        ArrayList sortItems = this.selected;
        M.b0_2 sortState = this.sortVisible;
        Object sortSelectionCached = composer.G();
        if (sortSelectionChanged || sortSelectionCached == empty) {
            sortSelectionCached = new SelectionStateAction(sortItems, sortState, 0);
            composer.Z(sortSelectionCached);
        }
        f2.a_2 sortSelectionAction = (f2.a_2) sortSelectionCached;
        composer.p(false);
        composer.P(1300346716);
        Object showMenuCached = composer.G();
        M.b0_2 menuState = this.menuVisible;
        if (showMenuCached == empty) {
            // Kind 9 sets menuVisible to TRUE, built once like the other setters.
            showMenuCached = new StateSetterAction(menuState, 9);
            composer.Z(showMenuCached);
        }
        f2.a_2 onShowMenu = (f2.a_2) showMenuCached;
        composer.p(false);
        composer.P(1300348735);
        // ActionCallback kind 0 passes the selected list to onSearch.i; both captured values are
        // checked with a non-short-circuit |.
        boolean submitChanged = composer.f(this.onSearch) | composer.h(this.selected);
        f2.c_2 searchHandler = this.onSearch;
        ArrayList submitItems = this.selected;
        Object submitCached = composer.G();
        if (submitChanged || submitCached == empty) {
            submitCached = new ActionCallback(0, searchHandler, submitItems);
            composer.Z(submitCached);
        }
        f2.a_2 onSubmitSelection = (f2.a_2) submitCached;
        composer.p(false);
        composer.P(1300350881);
        boolean selectionDialogChanged = composer.h(this.selected);
        ArrayList dialogItems = this.selected;
        M.b0_2 dialogState = this.dialogVisible;
        Object selectionDialogCached = composer.G();
        if (selectionDialogChanged || selectionDialogCached == empty) {
            selectionDialogCached = new SelectionStateAction(dialogItems, dialogState, 1);
            composer.Z(selectionDialogCached);
        }
        f2.a_2 selectionDialogAction = (f2.a_2) selectionDialogCached;
        composer.p(false);
        // Read after the callbacks are built; the search toggle above writes this same holder.
        boolean searchShown = ((Boolean) this.searchVisible.getValue()).booleanValue();
        composer.P(1300357114);
        boolean removeRootChanged = composer.h(this.viewModel);
        BrowserViewModel removeRootTarget = this.viewModel;
        Object removeRootCached = composer.G();
        if (removeRootChanged || removeRootCached == empty) {
            // Takes one argument, matching the f2.c_2 cast below; built from the view model and
            // the removeRoot name and signature.
            removeRootCached = new C0.k_2(1, removeRootTarget, BrowserViewModel.class, "removeRoot", "removeRoot(Lcom/dalvabex/files/RootLocation;)Lkotlinx/coroutines/Job;", 8, 1);
            composer.Z(removeRootCached);
        }
        f2.c_2 onRemoveRoot = (f2.c_2) removeRootCached;
        composer.p(false);
        // Positional order: context, the eight read values, fifteen callbacks in build order,
        // searchShown, onBack, onRemoveRoot, the composer and three fixed ints; swapping two
        // same-typed callbacks would compile but wire the wrong action.
        SettingsComponentsKt.FileListScreen(this.context, namedItem, list, size, selecting, searchQuery, viewMode, sortOrder, sortAscending, primaryAction, onUpdateSearch, secondaryAction, onToggleSearch, searchCallback, onShowSelection, onToggleViewMode, onClearSelection, onSelectAll, tertiaryAction, quaternaryAction, sortSelectionAction, onShowMenu, onSubmitSelection, selectionDialogAction, searchShown, this.onBack, onRemoveRoot, composer, 0, 24960, 48);
        return S1.n_2.a;
    }
}
