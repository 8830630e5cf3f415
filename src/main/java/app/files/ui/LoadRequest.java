/*
 * Captures every argument of one SettingsContent call, including its three int masks, so the call
 * can be replayed later with only a composer. The constructor copies each argument into a final
 * field, and invoke passes the fields back in the same order, with the composer placed after the
 * content slot. No field changes after construction, so every invoke repeats the same arguments
 * apart from the first mask, which invoke adjusts.
 */
package app.files.ui;

import java.util.List;

public final class LoadRequest implements functions.BinaryFunction {
    public final BottomSheetState this$0;
    public final NamedItem $item;
    public final List $verticalArrangement;
    public final int $index;
    public final boolean $expanded;
    public final String $title;
    /**
     * Holds the contentConfig argument despite its name, and is passed seventh.
     */
    public final ContentConfig value;
    /**
     * Holds the sortOrder argument, passed eighth.
     */
    public final SortOrder this$1;
    /**
     * Holds the constructor's selectionMode flag, passed ninth, right after the sort order.
     */
    public final boolean that;
    public final functions.ComposableSlot $onDismiss;
    /**
     * Typed as a ContentSlot, like $footer and $content, while the other callback fields are
     * ComposableSlots.
     */
    public final functions.ContentSlot $horizontalArrangement;
    public final functions.ComposableSlot $onBack;
    public final functions.ComposableSlot $onRefresh;
    public final functions.ContentSlot $footer;
    public final functions.ComposableSlot $onOpen;
    public final functions.ComposableSlot $onShare;
    public final functions.ComposableSlot $onRename;
    public final functions.ComposableSlot $onDelete;
    public final functions.ComposableSlot $onCopy;
    public final functions.ComposableSlot $onMove;
    public final functions.ComposableSlot $onSelectAll;
    public final functions.ComposableSlot $onSort;
    public final functions.ComposableSlot $onSearch;
    public final functions.ComposableSlot $onSettings;
    public final boolean $editable;
    public final functions.ComposableSlot $onClose;
    public final functions.ContentSlot $content;
    /**
     * The three masks are stored raw, so each replay starts from the values given to the
     * constructor.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Takes one argument per field, thirty in all, and stores each one unchanged.
     */
    public LoadRequest(BottomSheetState bottomSheetState, NamedItem namedItem, List verticalArrangement, int index, boolean expanded, String title, ContentConfig contentConfig, SortOrder sortOrder, boolean selectionMode, functions.ComposableSlot onDismiss, functions.ContentSlot horizontalArrangement, functions.ComposableSlot onBack, functions.ComposableSlot onRefresh, functions.ContentSlot footer, functions.ComposableSlot onOpen, functions.ComposableSlot onShare, functions.ComposableSlot onRename, functions.ComposableSlot onDelete, functions.ComposableSlot onCopy, functions.ComposableSlot onMove, functions.ComposableSlot onSelectAll, functions.ComposableSlot onSort, functions.ComposableSlot onSearch, functions.ComposableSlot onSettings, boolean editable, functions.ComposableSlot onClose, functions.ContentSlot content, int changed, int changed1, int defaults) {
        this.this$0 = bottomSheetState;
        this.$item = namedItem;
        this.$verticalArrangement = verticalArrangement;
        this.$index = index;
        this.$expanded = expanded;
        this.$title = title;
        this.value = contentConfig;
        this.this$1 = sortOrder;
        this.that = selectionMode;
        this.$onDismiss = onDismiss;
        this.$horizontalArrangement = horizontalArrangement;
        this.$onBack = onBack;
        this.$onRefresh = onRefresh;
        this.$footer = footer;
        this.$onOpen = onOpen;
        this.$onShare = onShare;
        this.$onRename = onRename;
        this.$onDelete = onDelete;
        this.$onCopy = onCopy;
        this.$onMove = onMove;
        this.$onSelectAll = onSelectAll;
        this.$onSort = onSort;
        this.$onSearch = onSearch;
        this.$onSettings = onSettings;
        this.$editable = editable;
        this.$onClose = onClose;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer arrives as an Object and is cast here, so any other type throws
        // ClassCastException before SettingsContent runs.
        runtime.UiComposer uiComposer = (runtime.UiComposer) composer;
        ((Integer) changed).intValue();
        // The arguments must stay in SettingsContent's parameter order. The first mask always gets
        // its lowest bit set, so a stored 4 goes on as 5 and a stored 5 stays 5. The second mask
        // is not changed before update, and the default mask goes on as stored.
        SettingsComponentsKt.SettingsContent(this.this$0, this.$item, this.$verticalArrangement, this.$index, this.$expanded, this.$title, this.value, this.this$1, this.that, this.$onDismiss, this.$horizontalArrangement, this.$onBack, this.$onRefresh, this.$footer, this.$onOpen, this.$onShare, this.$onRename, this.$onDelete, this.$onCopy, this.$onMove, this.$onSelectAll, this.$onSort, this.$onSearch, this.$onSettings, this.$editable, this.$onClose, this.$content, uiComposer, runtime.ChangeFlags.update(this.$$changed | 1), runtime.ChangeFlags.update(this.$$changed1), this.$$default);
        // The call yields nothing, so Unit is the only value this function returns.
        return core.Unit.INSTANCE;
    }
}
