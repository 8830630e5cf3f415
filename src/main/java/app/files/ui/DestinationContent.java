/*
 * Picks one of five screens from the HomeSection ordinal that the animated-content scope passes
 * in. Each screen is fed values read from the captured state holders and the view model. Every
 * branch turns the padding from ScaffoldContent into a modifier, builds or reuses the view-model
 * callbacks its screen needs, and calls one SettingsComponentsKt screen. A callback object is
 * replaced only when the composer's h or f check on its captures returns true, or when G() yields
 * the M.l_2.a marker. Ordinals 0 to 4 are handled, and any other ordinal throws.
 */
package app.files.ui;

import android.net.Uri;

import java.util.Collection;
import java.util.List;

public final class DestinationContent implements f2.g_2 {
    public final t.b0_2 padding;
    public final BottomSheetState host;
    public final SettingsViewModel viewModel;
    public final f2.a_2 onBack;
    public final f2.a_2 onNavigate;
    public final f2.c_2 onItemSelected;
    public final M.b0_2 pathState;
    public final M.b0_2 showHiddenState;
    public final M.b0_2 itemsState;
    public final M.b0_2 filteredItemsState;
    public final M.b0_2 settingsState;
    public final M.b0_2 rootsState;
    public final M.b0_2 selectionState;

    public DestinationContent(t.b0_2 padding, BottomSheetState host, SettingsViewModel viewModel, f2.a_2 onBack,
            f2.a_2 onNavigate, f2.c_2 onItemSelected, M.b0_2 pathState, M.b0_2 showHiddenState, M.b0_2 itemsState,
            M.b0_2 filteredItemsState, M.b0_2 settingsState, M.b0_2 rootsState, M.b0_2 selectionState) {
        this.padding = padding;
        this.host = host;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onItemSelected = onItemSelected;
        this.pathState = pathState;
        this.showHiddenState = showHiddenState;
        this.itemsState = itemsState;
        this.filteredItemsState = filteredItemsState;
        this.settingsState = settingsState;
        this.rootsState = rootsState;
        this.selectionState = selectionState;
    }

    /**
     * The changed flags are read and discarded, so this body has no short path and rebuilds its
     * screen's arguments on every call.
     */
    @Override
    public final Object c(Object scopeArg, Object sectionArg, Object composerArg, Object changedArg) {
        m.i_2 $this$AnimatedContent = (m.i_2) scopeArg;
        HomeSection destination = (HomeSection) sectionArg;
        M.p_2 $composer = (M.p_2) composerArg;
        ((Number) changedArg).intValue();
        g2.j_2.e($this$AnimatedContent, "$this$AnimatedContent");
        g2.j_2.e(destination, "destination");
        M.V_2 empty = M.l_2.a;
        M.R0_2 settings = settingsState;
        Y.n_2 companion = Y.n_2.a;
        M.R0_2 path = pathState;
        f2.c_2 onItemSelected = this.onItemSelected;
        t.b0_2 padding = this.padding;
        SettingsViewModel viewModel = this.viewModel;
        // The switch works on ordinal(), so reordering the HomeSection constants changes which
        // screen each value opens.
        switch (destination.ordinal()) {
            case 0: {
                $composer.P(-147858712);
                // Every branch builds its modifier the same way, so each screen gets the inner
                // padding that ScaffoldContent received.
                Y.q_2 modifier = androidx.compose.foundation.layout.a_2.f(companion, padding);
                RootLocation currentRoot = (RootLocation) path.getValue();
                boolean showHidden = (Boolean) showHiddenState.getValue();
                List pathStack = viewModel.getPathStack();
                M.i0_2 query = viewModel.searchQuery;
                // When o2.e_2.J returns true for the query text, the unfiltered itemsState list is
                // shown; otherwise the filteredItemsState list is shown.
                List items = o2.e_2.J((String) query.getValue()) ? (List) itemsState.getValue()
                        : (List) filteredItemsState.getValue();
                // Both isSearchActive() and a false J result on the query are required. An active
                // search whose query passes J therefore still counts as not searching.
                boolean searching = viewModel.isSearchActive() && !o2.e_2.J((String) query.getValue());
                boolean busy = (Boolean) viewModel.busy.getValue();
                ViewMode viewMode = ((ThemeSettings) settings.getValue()).viewMode;
                boolean showDetails = ((ThemeSettings) settings.getValue()).showDetails;
                TransferRequest transfer = (TransferRequest) viewModel.pendingTransfer.getValue();
                // T1.m_2.c0 is applied to the path stack. A null result leaves bookmarked false,
                // and the bookmarks are not read.
                RootLocation lastRoot = (RootLocation) T1.m_2.c0(viewModel.getPathStack());
                // The current folder counts as bookmarked when a bookmark has the same uri.
                boolean bookmarked = false;
                if (lastRoot != null) {
                    Iterable bookmarks = (Iterable) viewModel.bookmarks.getValue();
                    // The Collection test lets an empty collection skip the loop. Any other
                    // Iterable is always walked.
                    if (!(bookmarks instanceof Collection) || !((Collection) bookmarks).isEmpty()) {
                        for (RootLocation bookmark : (Iterable<RootLocation>) bookmarks) {
                            Uri uri = bookmark.uri;
                            // Uris are compared with g2.j_2.a, and the first match ends the loop.
                            if (g2.j_2.a(uri, lastRoot.uri)) {
                                bookmarked = true;
                                break;
                            }
                        }
                    }
                }
                // The cast requires getClipboard() to return a Collection; any other type throws
                // ClassCastException here.
                boolean hasClipboard = !((Collection) viewModel.getClipboard()).isEmpty();

                $composer.P(-147821668);
                // From here on, each callback follows one pattern. The object from G() is kept
                // unless h(viewModel) returns true or the object equals the empty marker. In
                // either of those cases a new object is created and passed to Z, and each block is
                // wrapped by P and p(false).
                boolean openInvalid = $composer.h(viewModel);
                Object openRef = $composer.G();
                if (openInvalid || openRef == empty) {
                    // The wrapper names openDirectory with its one-argument signature, and it is
                    // later cast to the one-argument f2.c_2.
                    openRef = new A.H0_2(1, viewModel, SettingsViewModel.class, "openDirectory",
                            "openDirectory(Lcom/example/files/FileEntry;)V", 0, 6);
                    $composer.Z(openRef);
                }
                g2.h_2 openFunction = (g2.h_2) openRef;
                $composer.p(false);
                f2.c_2 onOpenDirectory = (f2.c_2) openFunction;

                $composer.P(-147819334);
                // This handler captures both the view model and onItemSelected, so it is rebuilt
                // when h(viewModel) or f(onItemSelected) returns true. A new onItemSelected lambda
                // therefore produces a new handler.
                boolean clickInvalid = $composer.h(viewModel) | $composer.f(onItemSelected);
                Object clickRef = $composer.G();
                if (clickInvalid || clickRef == empty) {
                    // This is variant 0 of EntryClickHandler; the entry list in ordinal 1 builds
                    // variant 1 with the same captures.
                    clickRef = new EntryClickHandler(viewModel, onItemSelected, 0);
                    $composer.Z(clickRef);
                }
                f2.c_2 onEntryClick = (f2.c_2) clickRef;
                $composer.p(false);

                $composer.P(-147814914);
                boolean toggleInvalid = $composer.h(viewModel);
                Object toggleRef = $composer.G();
                if (toggleInvalid || toggleRef == empty) {
                    toggleRef = new A.H0_2(1, viewModel, SettingsViewModel.class, "toggleSelection",
                            "toggleSelection(Lcom/example/files/FileEntry;)V", 0, 7);
                    $composer.Z(toggleRef);
                }
                g2.h_2 toggleFunction = (g2.h_2) toggleRef;
                $composer.p(false);
                f2.c_2 onToggleSelection = (f2.c_2) toggleFunction;

                $composer.P(-147812583);
                boolean selectedInvalid = $composer.h(viewModel);
                Object selectedRef = $composer.G();
                if (selectedInvalid || selectedRef == empty) {
                    selectedRef = new A.H0_2(1, viewModel, SettingsViewModel.class, "isSelected",
                            "isSelected(Lcom/example/files/FileEntry;)Z", 0, 8);
                    $composer.Z(selectedRef);
                }
                g2.h_2 selectedFunction = (g2.h_2) selectedRef;
                $composer.p(false);
                f2.c_2 onIsSelected = (f2.c_2) selectedFunction;

                $composer.P(-147810537);
                boolean infoInvalid = $composer.h(viewModel);
                Object infoRef = $composer.G();
                if (infoInvalid || infoRef == empty) {
                    infoRef = new A.H0_2(1, viewModel, SettingsViewModel.class, "showInfo",
                            "showInfo(Lcom/example/files/FileEntry;)V", 0, 9);
                    $composer.Z(infoRef);
                }
                g2.h_2 infoFunction = (g2.h_2) infoRef;
                $composer.p(false);
                f2.c_2 onShowInfo = (f2.c_2) infoFunction;

                $composer.P(-147808179);
                boolean actionInvalid = $composer.h(viewModel);
                Object actionRef = $composer.G();
                if (actionInvalid || actionRef == empty) {
                    // This is variant 5 of ViewModelAction, cast to the no-argument f2.a_2.
                    actionRef = new ViewModelAction(viewModel, 5);
                    $composer.Z(actionRef);
                }
                f2.a_2 onAction = (f2.a_2) actionRef;
                $composer.p(false);

                $composer.P(-147804492);
                boolean pasteInvalid = $composer.h(viewModel);
                Object pasteRef = $composer.G();
                if (pasteInvalid || pasteRef == empty) {
                    // Unlike the one-argument wrappers above, this one names paste() with no
                    // parameters and is cast to the no-argument f2.a_2.
                    pasteRef = new E.f0_2(0, viewModel, SettingsViewModel.class, "paste", "paste()V", 0, 4);
                    $composer.Z(pasteRef);
                }
                g2.h_2 pasteFunction = (g2.h_2) pasteRef;
                $composer.p(false);
                f2.a_2 onPaste = (f2.a_2) pasteFunction;

                // FileBrowserScreen takes these values by position, ending with the composer and
                // three zero flag words. ScreenUpdater repeats the call in the same order.
                SettingsComponentsKt.FileBrowserScreen(modifier, host, currentRoot, showHidden, pathStack, items,
                        searching, busy, viewMode, showDetails, transfer, bookmarked, onBack, onNavigate,
                        hasClipboard, onOpenDirectory, onEntryClick, onToggleSelection, onIsSelected, onShowInfo,
                        onAction, onPaste, $composer, 0, 0, 0);
                $composer.p(false);
                break;
            }
            case 1: {
                $composer.P(-147800956);
                Y.q_2 modifier = androidx.compose.foundation.layout.a_2.f(companion, padding);
                // The entries object comes straight from viewModel.entries and is not copied or
                // filtered here.
                W.s_2 entries = viewModel.entries;
                $composer.P(-147795622);
                boolean clickInvalid = $composer.h(viewModel) | $composer.f(onItemSelected);
                Object clickRef = $composer.G();
                if (clickInvalid || clickRef == empty) {
                    clickRef = new EntryClickHandler(viewModel, onItemSelected, 1);
                    $composer.Z(clickRef);
                }
                f2.c_2 onEntryClick = (f2.c_2) clickRef;
                $composer.p(false);
                $composer.P(-147792585);
                boolean infoInvalid = $composer.h(viewModel);
                Object infoRef = $composer.G();
                if (infoInvalid || infoRef == empty) {
                    // This showInfo wrapper matches the one in ordinal 0 but is built with last
                    // argument 4 instead of 9. The two branches each create their own object.
                    infoRef = new A.H0_2(1, viewModel, SettingsViewModel.class, "showInfo",
                            "showInfo(Lcom/example/files/FileEntry;)V", 0, 4);
                    $composer.Z(infoRef);
                }
                g2.h_2 infoFunction = (g2.h_2) infoRef;
                $composer.p(false);
                f2.c_2 onShowInfo = (f2.c_2) infoFunction;
                SettingsComponentsKt.EntryListScreen(modifier, host, entries, onEntryClick, onShowInfo, $composer, 0);
                $composer.p(false);
                break;
            }
            case 2: {
                $composer.P(-147788955);
                Y.q_2 modifier = androidx.compose.foundation.layout.a_2.f(companion, padding);
                // The roots list is read from rootsState rather than from the view model.
                List roots = (List) rootsState.getValue();
                $composer.P(-147783815);
                boolean selectInvalid = $composer.h(viewModel);
                Object selectRef = $composer.G();
                if (selectInvalid || selectRef == empty) {
                    selectRef = new A.H0_2(1, viewModel, SettingsViewModel.class, "selectRoot",
                            "selectRoot(Lcom/example/files/RootLocation;)V", 0, 5);
                    $composer.Z(selectRef);
                }
                g2.h_2 selectFunction = (g2.h_2) selectRef;
                $composer.p(false);
                f2.c_2 onSelectRoot = (f2.c_2) selectFunction;
                $composer.P(-147782723);
                boolean bookmarkInvalid = $composer.h(viewModel);
                Object bookmarkRef = $composer.G();
                if (bookmarkInvalid || bookmarkRef == empty) {
                    // The wrapped toggleBookmark returns a Job. The object is cast directly to
                    // f2.c_2 with no g2.h_2 step between.
                    bookmarkRef = new C0.k_2(1, viewModel, SettingsViewModel.class, "toggleBookmark",
                            "toggleBookmark(Lcom/example/files/RootLocation;)Lkotlinx/coroutines/Job;", 8, 2);
                    $composer.Z(bookmarkRef);
                }
                f2.c_2 onToggleBookmark = (f2.c_2) bookmarkRef;
                $composer.p(false);
                SettingsComponentsKt.RootsScreen(modifier, host, roots, onSelectRoot, onToggleBookmark, $composer, 0);
                $composer.p(false);
                break;
            }
            case 3: {
                $composer.P(-147778953);
                Y.q_2 modifier = androidx.compose.foundation.layout.a_2.f(companion, padding);
                RootLocation currentRoot = (RootLocation) path.getValue();
                // The value of selectionState is cast to StorageBreakdown, so holding any other
                // type there throws ClassCastException when ordinal 3 is shown.
                StorageBreakdown breakdown = (StorageBreakdown) selectionState.getValue();
                boolean storageLoading = (Boolean) viewModel.storageLoading.getValue();
                // The same onBack callback that the browser screen gets is passed to this screen.
                SettingsComponentsKt.StorageScreen(modifier, host, currentRoot, breakdown, storageLoading, onBack,
                        $composer, 0);
                $composer.p(false);
                break;
            }
            case 4: {
                $composer.P(-147768402);
                Y.q_2 modifier = androidx.compose.foundation.layout.a_2.f(companion, padding);
                // Both the browser's viewMode and showDetails and this screen's settings come from
                // the same settingsState value.
                ThemeSettings currentSettings = (ThemeSettings) settings.getValue();
                $composer.P(-147762883);
                boolean updateInvalid = $composer.h(viewModel);
                Object updateRef = $composer.G();
                if (updateInvalid || updateRef == empty) {
                    updateRef = new C0.k_2(1, viewModel, SettingsViewModel.class, "updateSettings",
                            "updateSettings(Lcom/example/files/AppSettings;)Lkotlinx/coroutines/Job;", 8, 3);
                    $composer.Z(updateRef);
                }
                f2.c_2 onUpdateSettings = (f2.c_2) updateRef;
                $composer.p(false);
                SettingsComponentsKt.SettingsScreen(modifier, host, currentSettings, onUpdateSettings, $composer, 0);
                $composer.p(false);
                break;
            }
            // An ordinal outside 0 to 4 opens and closes an empty group, then throws L1.e_2 before
            // returning.
            default:
                $composer.P(-147859671);
                $composer.p(false);
                throw new L1.e_2();
        }
        return S1.n_2.a;
    }
}
