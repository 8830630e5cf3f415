/*
 * Draws the file screen: a full-size scaffold first, then a fixed sequence of optional sheets and
 * dialogs over it. The method f reads the shared state holders and SettingsViewModel fields, and
 * shows each overlay only when its holder is set: a true flag, a non-null file or a non-null list.
 * Each dialog's callbacks are cached through the composer and rebuilt only when their captured
 * inputs are flagged. Some holders serve several parts: the scaffold receives them,
 * HideStateAction instances receive them, and the info dialog's actions receive renameTarget and
 * pendingItems, which gate other dialogs here.
 */
package app.files.ui;

import J.w3;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every state holder and callback the screen uses. The constructor only stores them, and
 * most go unchanged to FileScreenScaffold.
 */
public final class FileScreenContent implements f2.e_2 {
    public final BottomSheetState context;
    public final SettingsViewModel viewModel;
    /**
     * Holds a ThemeSettings; f reads its viewMode and showHidden for the sort sheet.
     */
    public final M.b0_2 uiState;
    public final ArrayList items;
    public final f2.c_2 onNavigate;
    public final f2.a_2 onBack;
    public final M.b0_2 sortState;
    public final M.b0_2 viewModeState;
    public final M.b0_2 hiddenState;
    /**
     * Boolean holder; a true value shows the sort and view options sheet.
     */
    public final M.b0_2 showSortMenu;
    /**
     * Holds the FileItem to rename, or null; a non-null value opens the rename dialog.
     */
    public final M.b0_2 renameTarget;
    /**
     * Boolean holder; a true value shows the compress dialog.
     */
    public final M.b0_2 showArchive;
    /**
     * Holds a List, or null; a non-null value opens the confirmation dialog for those items.
     */
    public final M.b0_2 pendingItems;
    public final w3 scope;
    /**
     * Boolean holder; a true value shows the new-file dialog.
     */
    public final M.b0_2 showNewFile;
    /**
     * Boolean holder; a true value shows the new-folder dialog.
     */
    public final M.b0_2 showNewFolder;
    public final f2.a_2 onSearchClose;
    public final f2.c_2 onInfoClose;
    public final M.b0_2 clipboardState;
    public final M.b0_2 selectionState;
    public final M.b0_2 menuState;
    public final M.b0_2 editorState;
    public final M.b0_2 searchState;
    public final f2.c_2 onPreviewAction;

    public FileScreenContent(BottomSheetState context, SettingsViewModel viewModel, M.b0_2 uiState, ArrayList items, f2.c_2 onNavigate, f2.a_2 onBack, M.b0_2 sortState, M.b0_2 viewModeState, M.b0_2 hiddenState, M.b0_2 showSortMenu, M.b0_2 renameTarget, M.b0_2 showArchive, M.b0_2 pendingItems, w3 scope, M.b0_2 showNewFile, M.b0_2 showNewFolder, f2.a_2 onSearchClose, f2.c_2 onInfoClose, M.b0_2 clipboardState, M.b0_2 selectionState, M.b0_2 menuState, M.b0_2 editorState, M.b0_2 searchState, f2.c_2 onPreviewAction) {
        this.context = context;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.items = items;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.sortState = sortState;
        this.viewModeState = viewModeState;
        this.hiddenState = hiddenState;
        this.showSortMenu = showSortMenu;
        this.renameTarget = renameTarget;
        this.showArchive = showArchive;
        this.pendingItems = pendingItems;
        this.scope = scope;
        this.showNewFile = showNewFile;
        this.showNewFolder = showNewFolder;
        this.onSearchClose = onSearchClose;
        this.onInfoClose = onInfoClose;
        this.clipboardState = clipboardState;
        this.selectionState = selectionState;
        this.menuState = menuState;
        this.editorState = editorState;
        this.searchState = searchState;
        this.onPreviewAction = onPreviewAction;
    }

    @Override
    public final Object f(Object o, Object o1) {
        M.p_2 composer = (M.p_2) o;
        // When the low two bits of the second argument equal 2 and composer.x() returns true, only
        // composer.K() runs and nothing below is built. For example, 2 and 6 both give 2, while 3
        // gives 3 and falls through to the full body.
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // The scaffold gets a fill-size layout element and every shared holder, so it reads
            // the same state that the dialogs below read.
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            t.e_2.a(fillElement, null, false,
                    U.f_2.b(1090932501,
                            new FileScreenScaffold(viewModel, context, uiState, items, onNavigate, onBack, sortState,
                                    viewModeState, hiddenState, showSortMenu, renameTarget, showArchive, pendingItems,
                                    scope, showNewFile, showNewFolder, onSearchClose, onInfoClose, clipboardState,
                                    selectionState, menuState, editorState, searchState),
                            composer),
                    composer, 3078);

            // Sort and view options sheet
            composer.P(1279456565);
            // Each overlay block opens with a composer.P call just before its if and closes with
            // composer.p(false) after it, so the pair runs even when the overlay is hidden. Every
            // inner P also has a matching p(false). The info block at the end has no outer pair.
            M.b0_2 showSortMenu = this.showSortMenu;
            boolean sortMenuVisible = (Boolean) showSortMenu.getValue();
            // Each cached callback below is rebuilt when composer.G() returns this marker, or when
            // composer.h/composer.f report true for its inputs. Otherwise the object from
            // composer.G() is reused as it is.
            M.V_2 empty = M.l_2.a;
            SettingsViewModel viewModel = this.viewModel;
            if (sortMenuVisible) {
                // Sort order and direction come from the view model, while view mode and
                // hidden-file visibility come from the ThemeSettings in uiState.
                SortOption sortOption = (SortOption) viewModel.sortOption.getValue();
                boolean sortDescending = (Boolean) viewModel.sortDescending.getValue();
                ViewMode viewMode = ((ThemeSettings) uiState.getValue()).viewMode;
                boolean showHidden = ((ThemeSettings) uiState.getValue()).showHidden;
                composer.P(1279464442);
                boolean viewModelChanged = composer.h(viewModel);
                Object setSort = composer.G();
                if (viewModelChanged || setSort == empty) {
                    // A one-argument reference to viewModel.setSort, rebuilt when
                    // composer.h(viewModel) is true.
                    setSort = new A.H0_2(1, viewModel, SettingsViewModel.class, "setSort", "setSort(Lcom/dalvabex/files/SortOption;)V", 0, 11);
                    composer.Z(setSort);
                }
                composer.p(false);
                f2.c_2 onSortChange = (f2.c_2) setSort;
                composer.P(1279465374);
                boolean viewModelChanged2 = composer.h(viewModel);
                Object setViewMode = composer.G();
                if (viewModelChanged2 || setViewMode == empty) {
                    // A reference to setViewMode, used here only as a one-argument f2.c_2 even
                    // though its signature returns a Job.
                    setViewMode = new C0.k_2(1, viewModel, SettingsViewModel.class, "setViewMode",
                            "setViewMode(Lcom/dalvabex/files/ViewMode;)Lkotlinx/coroutines/Job;", 8, 4);
                    composer.Z(setViewMode);
                }
                f2.c_2 onViewModeChange = (f2.c_2) setViewMode;
                composer.p(false);
                composer.P(1279466687);
                boolean viewModelChanged3 = composer.h(viewModel);
                Object toggleHidden = composer.G();
                if (viewModelChanged3 || toggleHidden == empty) {
                    // A zero-argument reference to toggleHidden, fitting the f2.a_2 slot of the
                    // sort sheet.
                    toggleHidden = new NoArgFunctionReference(0, 8, SettingsViewModel.class, viewModel, "toggleHidden", "toggleHidden()Lkotlinx/coroutines/Job;");
                    composer.Z(toggleHidden);
                }
                f2.a_2 onToggleHidden = (f2.a_2) toggleHidden;
                composer.p(false);
                composer.P(1279468383);
                Object dismiss = composer.G();
                // This dismiss callback captures only the showSortMenu holder and no change check
                // is made for it, so it is rebuilt only when composer.G() returns the marker.
                if (dismiss == empty) {
                    dismiss = new HideStateAction(showSortMenu, 3);
                    composer.Z(dismiss);
                }
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                composer.p(false);
                FileDialogs.SortSheet(this.context, sortOption, sortDescending, viewMode, showHidden, onSortChange, onViewModeChange, onToggleHidden, onDismiss, composer, 100663296);
            }
            composer.p(false);

            // New file dialog
            composer.P(1279470417);
            // Shown while showNewFile holds true; the dialog is given untitled.txt as its starting
            // name.
            if ((Boolean) showNewFile.getValue()) {
                String name = LocalizedStrings.get(context, "new_file");
                String label = LocalizedStrings.get(context, "file_name");
                composer.P(1279474882);
                Object dismiss = composer.G();
                if (dismiss == empty) {
                    dismiss = new HideStateAction(showNewFile, 8);
                    composer.Z(dismiss);
                }
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                composer.p(false);
                composer.P(1279475832);
                boolean viewModelChanged = composer.h(viewModel);
                Object confirm = composer.G();
                if (viewModelChanged || confirm == empty) {
                    // The last argument tags which dialog this confirm serves: 0 here, 1 for
                    // compress and 2 for new folder, each paired with its own flag holder.
                    confirm = new NameDialogConfirm(viewModel, showNewFile, 0);
                    composer.Z(confirm);
                }
                f2.c_2 onConfirm = (f2.c_2) confirm;
                composer.p(false);
                FileDialogs.NameDialog(name, label, this.context, "untitled.txt", null, onDismiss, onConfirm, composer, 199680, 16);
            }
            composer.p(false);

            // Compress dialog
            composer.P(1279479231);
            // The title and the supporting text both use the compress string, and the starting
            // name is a fixed zip file name.
            if ((Boolean) showArchive.getValue()) {
                String name = LocalizedStrings.get(context, "compress");
                String label = LocalizedStrings.get(context, "archive_name");
                String supporting = LocalizedStrings.get(context, "compress");
                composer.P(1279485056);
                Object dismiss = composer.G();
                if (dismiss == empty) {
                    dismiss = new HideStateAction(showArchive, 4);
                    composer.Z(dismiss);
                }
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                composer.p(false);
                composer.P(1279485948);
                boolean viewModelChanged = composer.h(viewModel);
                Object confirm = composer.G();
                if (viewModelChanged || confirm == empty) {
                    confirm = new NameDialogConfirm(viewModel, showArchive, 1);
                    composer.Z(confirm);
                }
                f2.c_2 onConfirm = (f2.c_2) confirm;
                composer.p(false);
                FileDialogs.NameDialog(name, label, context, "Buge Archive.zip", supporting, onDismiss, onConfirm, composer, 199680, 0);
            }
            composer.p(false);

            // New folder dialog
            composer.P(1279489406);
            // Unlike the new-file dialog, this one gets null for both the starting name and the
            // supporting text.
            if ((Boolean) showNewFolder.getValue()) {
                String name = LocalizedStrings.get(context, "new_folder");
                String label = LocalizedStrings.get(context, "folder_name");
                composer.P(1279493092);
                Object dismiss = composer.G();
                if (dismiss == empty) {
                    dismiss = new HideStateAction(showNewFolder, 5);
                    composer.Z(dismiss);
                }
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                composer.p(false);
                composer.P(1279494108);
                boolean viewModelChanged = composer.h(viewModel);
                Object confirm = composer.G();
                if (viewModelChanged || confirm == empty) {
                    confirm = new NameDialogConfirm(viewModel, showNewFolder, 2);
                    composer.Z(confirm);
                }
                f2.c_2 onConfirm = (f2.c_2) confirm;
                composer.p(false);
                FileDialogs.NameDialog(name, label, this.context, null, null, onDismiss, onConfirm, composer, 196608, 24);
            }
            composer.p(false);

            // Rename dialog
            FileItem renameItem = (FileItem) renameTarget.getValue();
            composer.P(1279498045);
            // Any non-null FileItem in renameTarget opens this dialog. The info dialog's rename
            // action below is also handed renameTarget.
            if (renameItem != null) {
                String name = LocalizedStrings.get(context, "rename");
                String supporting = LocalizedStrings.get(context, "rename");
                composer.P(1024692318);
                Object dismiss = composer.G();
                if (dismiss == empty) {
                    dismiss = new HideStateAction(renameTarget, 6);
                    composer.Z(dismiss);
                }
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                composer.p(false);
                composer.P(1024693176);
                // Both checks always run because | does not short-circuit. RenameConfirm is
                // rebuilt if either check is true or nothing is cached yet.
                boolean changed = composer.h(viewModel) | composer.f(renameItem);
                Object confirm = composer.G();
                if (changed || confirm == empty) {
                    confirm = new RenameConfirm(viewModel, renameItem, renameTarget);
                    composer.Z(confirm);
                }
                f2.c_2 onConfirm = (f2.c_2) confirm;
                composer.p(false);
                String currentName = renameItem.name;
                // The current name fills both the label slot and the starting-text slot of
                // NameDialog.
                FileDialogs.NameDialog(name, currentName, context, currentName, supporting, onDismiss, onConfirm, composer, 196608, 0);
            }
            composer.p(false);

            // Confirmation dialog for pending items
            List pending = (List) pendingItems.getValue();
            composer.P(1279508036);
            // A non-null List in pendingItems opens this dialog. The confirm button gets both the
            // list and its holder, while the two PendingDialogContent pieces get the holder (tag
            // 0) and the list (tag 1).
            if (pending != null) {
                composer.P(1024699263);
                Object dismiss = composer.G();
                if (dismiss == empty) {
                    dismiss = new HideStateAction(pendingItems, 7);
                    composer.Z(dismiss);
                }
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                composer.p(false);
                J.A1_2.a(onDismiss, U.f_2.b(276298461, new PendingConfirmButton(viewModel, pending, pendingItems, context), composer), null,
                        U.f_2.b(2078434331, new PendingDialogContent(0, pendingItems, context), composer), FileScreenSingletons.dialogIcon, U.f_2.b(-414397095, new LocalizedTitle(context, 3), composer),
                        U.f_2.b(486670840, new PendingDialogContent(1, pending, context), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1797174,
                        0, 16260);
            }
            composer.p(false);

            // APK dialog
            FileItem apkFile = (FileItem) viewModel.apkFile.getValue();
            composer.P(1279528936);
            // The APK dialog appears while viewModel.apkFile is non-null, and it also shows the
            // apkInfo and apkNewer values read on the same pass.
            if (apkFile != null) {
                ApkInfo apkInfo = (ApkInfo) viewModel.apkInfo.getValue();
                boolean apkNewer = (Boolean) viewModel.apkNewer.getValue();
                composer.P(1024723101);
                f2.c_2 onPreviewAction = this.onPreviewAction;
                // The apply callback wraps onPreviewAction together with the APK file, and it is
                // rebuilt when either check on them is true.
                boolean changed = composer.f(onPreviewAction) | composer.f(apkFile);
                Object apply = composer.G();
                if (changed || apply == empty) {
                    apply = new OpenFileAction(onPreviewAction, apkFile, 2);
                    composer.Z(apply);
                }
                f2.a_2 onApply = (f2.a_2) apply;
                composer.p(false);
                composer.P(1024724252);
                boolean viewModelChanged = composer.h(viewModel);
                Object dismiss = composer.G();
                if (viewModelChanged || dismiss == empty) {
                    // Dismissal calls viewModel.dismissApk through a zero-argument reference that
                    // is rebuilt only when the view model check is true.
                    dismiss = new E.f0_2(0, viewModel, SettingsViewModel.class, "dismissApk", "dismissApk()V", 0, 5);
                    composer.Z(dismiss);
                }
                composer.p(false);
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                FileDialogs.ApkDialog(apkFile, apkInfo, apkNewer, this.context, onApply, onDismiss, composer, 64);
            }
            composer.p(false);

            // Text editor
            FileItem editorFile = (FileItem) viewModel.editorFile.getValue();
            composer.P(1279537206);
            // The editor opens while editorFile is non-null. Text and the saving flag are read on
            // each pass, and edits, saving and closing go to updateEditorText, saveEditor and
            // dismissEditor on the view model.
            if (editorFile != null) {
                String editorText = (String) viewModel.editorText.getValue();
                boolean editorSaving = (Boolean) viewModel.editorSaving.getValue();
                composer.P(1024731522);
                boolean viewModelChanged = composer.h(viewModel);
                Object updateText = composer.G();
                if (viewModelChanged || updateText == empty) {
                    updateText = new A.H0_2(1, viewModel, SettingsViewModel.class, "updateEditorText", "updateEditorText(Ljava/lang/String;)V", 0,
                            10);
                    composer.Z(updateText);
                }
                composer.p(false);
                f2.c_2 onTextChange = (f2.c_2) updateText;
                composer.P(1024732732);
                boolean viewModelChanged2 = composer.h(viewModel);
                Object save = composer.G();
                if (viewModelChanged2 || save == empty) {
                    save = new E.f0_2(0, viewModel, SettingsViewModel.class, "saveEditor", "saveEditor()V", 0, 6);
                    composer.Z(save);
                }
                composer.p(false);
                f2.a_2 onSave = (f2.a_2) save;
                composer.P(1024733855);
                boolean viewModelChanged3 = composer.h(viewModel);
                Object dismiss = composer.G();
                if (viewModelChanged3 || dismiss == empty) {
                    dismiss = new E.f0_2(0, viewModel, SettingsViewModel.class, "dismissEditor", "dismissEditor()V", 0, 7);
                    composer.Z(dismiss);
                }
                composer.p(false);
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                FileDialogs.EditorDialog(editorFile, editorText, editorSaving, this.context, onTextChange, onSave, onDismiss, composer, 0);
            }
            composer.p(false);

            // Archive contents
            FileItem archiveFile = (FileItem) viewModel.archiveFile.getValue();
            composer.P(1279546916);
            // Archive contents show while archiveFile is non-null, together with the entries and a
            // loading flag. Extraction goes through extractArchiveToCurrentLocation.
            if (archiveFile != null) {
                List archiveEntries = (List) viewModel.archiveEntries.getValue();
                boolean archiveLoading = (Boolean) viewModel.archiveLoading.getValue();
                composer.P(1024741201);
                boolean viewModelChanged = composer.h(viewModel);
                Object extract = composer.G();
                if (viewModelChanged || extract == empty) {
                    extract = new E.f0_2(0, viewModel, SettingsViewModel.class, "extractArchiveToCurrentLocation",
                            "extractArchiveToCurrentLocation()V", 0, 8);
                    composer.Z(extract);
                }
                composer.p(false);
                f2.a_2 onExtract = (f2.a_2) extract;
                composer.P(1024742976);
                boolean viewModelChanged2 = composer.h(viewModel);
                Object dismiss = composer.G();
                if (viewModelChanged2 || dismiss == empty) {
                    dismiss = new E.f0_2(0, viewModel, SettingsViewModel.class, "dismissArchive", "dismissArchive()V", 0, 9);
                    composer.Z(dismiss);
                }
                composer.p(false);
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                FileDialogs.ArchiveDialog(archiveFile, archiveEntries, archiveLoading, this.context, onExtract, onDismiss, composer, 0);
            }
            composer.p(false);

            // Image viewer
            FileItem imageFile = (FileItem) viewModel.imageFile.getValue();
            composer.P(1279555950);
            // Read before the image check because the info block further down also uses it, even
            // when no image is shown.
            f2.c_2 onNavigate = this.onNavigate;
            // The image viewer's open action wraps onNavigate with the image file under tag 3; the
            // info dialog below uses the same onNavigate with tag 4.
            if (imageFile != null) {
                composer.P(1024748005);
                boolean changed = composer.f(onNavigate) | composer.f(imageFile);
                Object open = composer.G();
                if (changed || open == empty) {
                    open = new OpenFileAction(onNavigate, imageFile, 3);
                    composer.Z(open);
                }
                f2.a_2 onOpen = (f2.a_2) open;
                composer.p(false);
                composer.P(1024749406);
                boolean viewModelChanged = composer.h(viewModel);
                Object dismiss = composer.G();
                if (viewModelChanged || dismiss == empty) {
                    dismiss = new E.f0_2(0, viewModel, SettingsViewModel.class, "dismissImage", "dismissImage()V", 0, 10);
                    composer.Z(dismiss);
                }
                composer.p(false);
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                FileDialogs.ImageDialog(imageFile, this.context, onOpen, onDismiss, composer, 0);
            }
            composer.p(false);

            // Checksum dialog
            FileItem checksumFile = (FileItem) viewModel.checksumFile.getValue();
            composer.P(1279562409);
            // Checksum text and the loading flag are read from the view model, and the dialog gets
            // only a dismiss callback.
            if (checksumFile != null) {
                String checksumText = (String) viewModel.checksumText.getValue();
                boolean checksumLoading = (Boolean) viewModel.checksumLoading.getValue();
                composer.P(1024756609);
                boolean viewModelChanged = composer.h(viewModel);
                Object dismiss = composer.G();
                if (viewModelChanged || dismiss == empty) {
                    dismiss = new E.f0_2(0, viewModel, SettingsViewModel.class, "dismissChecksum", "dismissChecksum()V", 0, 11);
                    composer.Z(dismiss);
                }
                composer.p(false);
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                FileDialogs.ChecksumDialog(checksumFile, checksumText, checksumLoading, this.context, onDismiss, composer, 0);
            }
            composer.p(false);

            // File info dialog
            FileItem infoFile = (FileItem) viewModel.infoFile.getValue();
            // The info dialog takes seven callbacks, each cached separately and keyed on what it
            // captures. All but dismiss are rebuilt when composer.f(infoFile) is true. Unlike the
            // blocks above, this block has no outer composer.P/p pair.
            if (infoFile != null) {
                composer.P(1024762717);
                boolean viewModelChanged = composer.h(viewModel);
                Object dismiss = composer.G();
                if (viewModelChanged || dismiss == empty) {
                    dismiss = new E.f0_2(0, viewModel, SettingsViewModel.class, "dismissInfo", "dismissInfo()V", 0, 12);
                    composer.Z(dismiss);
                }
                composer.p(false);
                f2.a_2 onDismiss = (f2.a_2) dismiss;
                composer.P(1024764338);
                // The three checks are combined so that InfoAction is rebuilt if the view model,
                // the file or the onInfoClose check is true.
                boolean changed = composer.h(viewModel) | composer.f(infoFile);
                f2.c_2 onInfoClose = this.onInfoClose;
                boolean changed2 = changed | composer.f(onInfoClose);
                Object infoAction = composer.G();
                if (changed2 || infoAction == empty) {
                    infoAction = new InfoAction(viewModel, infoFile, onInfoClose, 0);
                    composer.Z(infoAction);
                }
                f2.a_2 onInfoAction = (f2.a_2) infoAction;
                composer.p(false);
                composer.P(1024767715);
                boolean changed3 = composer.h(viewModel) | composer.f(infoFile);
                Object firstAction = composer.G();
                if (changed3 || firstAction == empty) {
                    // Two InfoFileAction variants, tags 0 and 1, share the same captures and
                    // differ only by tag.
                    firstAction = new InfoFileAction(viewModel, infoFile, 0);
                    composer.Z(firstAction);
                }
                f2.a_2 onFirstAction = (f2.a_2) firstAction;
                composer.p(false);
                composer.P(1024770629);
                boolean changed4 = composer.h(viewModel) | composer.f(infoFile);
                Object secondAction = composer.G();
                if (changed4 || secondAction == empty) {
                    secondAction = new InfoFileAction(viewModel, infoFile, 1);
                    composer.Z(secondAction);
                }
                f2.a_2 onSecondAction = (f2.a_2) secondAction;
                composer.p(false);
                composer.P(1024773477);
                boolean changed5 = composer.f(onNavigate) | composer.f(infoFile);
                Object open = composer.G();
                if (changed5 || open == empty) {
                    open = new OpenFileAction(onNavigate, infoFile, 4);
                    composer.Z(open);
                }
                f2.a_2 onOpen = (f2.a_2) open;
                composer.p(false);
                composer.P(1024775383);
                boolean changed6 = composer.f(infoFile) | composer.h(viewModel);
                Object rename = composer.G();
                if (changed6 || rename == empty) {
                    // These two actions receive renameTarget and pendingItems, the same holders
                    // that gate the rename and pending-items dialogs earlier in f.
                    rename = new InfoStateAction(infoFile, viewModel, renameTarget, 0);
                    composer.Z(rename);
                }
                f2.a_2 onRename = (f2.a_2) rename;
                composer.p(false);
                composer.P(1024777856);
                boolean changed7 = composer.f(infoFile) | composer.h(viewModel);
                Object pendingAction = composer.G();
                if (changed7 || pendingAction == empty) {
                    pendingAction = new InfoStateAction(infoFile, viewModel, pendingItems, 1);
                    composer.Z(pendingAction);
                }
                f2.a_2 onPendingAction = (f2.a_2) pendingAction;
                composer.p(false);
                FileDialogs.InfoDialog(infoFile, this.context, onDismiss, onInfoAction, onFirstAction, onSecondAction, onOpen, onRename, onPendingAction, composer, 0);
            }
        }
        return S1.n_2.a;
    }
}
