/*
 * Draws one file row: a leading selection box or file icon, a column with the file's name and
 * description, and a trailing icon button whose click callback is built from onRemove and the
 * file. The constructor captures everything the row needs, and invoke is called with a composer
 * and change flags, skipping when the flags and composer allow it. The callbacks for the selection
 * box and the remove button are remembered and rebuilt only when their function or the file
 * changes.
 */
package app.files.ui;

import core.Unit;
import functions.ComposableSlot;
import functions.Function1;
import functions.Function2;
import helpers.ComposeNodes;
import jvm.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnPolicy;
import layout.Columns;
import layout.RowArea;
import layout.RowPolicy;
import layout.Rows;
import layout.Spacers;
import material.Buttons;
import material.Palette;
import material.Palettes;
import material.SelectionBoxes;
import material.Texts;
import material.TypeScale;
import material.TypeScales;
import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import runtime.Local;
import runtime.LocalMap;
import runtime.Sentinel;
import runtime.Sentinels;
import runtime.UiComposer;
import runtime.Updaters;
import text.StyleSpec;
import ui.Alignments;
import ui.Materializer;
import ui.ModifierChain;
import ui.ModifierRoot;
import ui.VerticalAlignment;
import vector.VectorIcon;

/**
 * Takes two arguments, the composer and the flags, and has no receiver scope.
 */
public final class InstallerSourceRow implements Function2 {
    public final VectorIcon progress;
    public final FileRow strings;
    public final FileEntry item;
    /**
     * Changes only the vertical padding of the row.
     */
    public final boolean expanded;
    /**
     * When true, the row leads with a selection box. When false, it leads with the progress icon.
     */
    public final boolean showSpinner;
    public final Function1 onRemove;
    public final Function1 onToggle;

    /**
     * The parameter order differs from the field order: onToggle comes before item, and progress
     * comes before onRemove.
     */
    public InstallerSourceRow(boolean expanded, boolean showSpinner, Function1 onToggle, FileEntry item, VectorIcon progress, Function1 onRemove, FileRow strings) {
        this.expanded = expanded;
        this.showSpinner = showSpinner;
        this.onToggle = onToggle;
        this.item = item;
        this.progress = progress;
        this.onRemove = onRemove;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        UiComposer composer = (UiComposer) composerObject;
        // Skips only when the flags masked with 3 equal 2 and the composer can skip. For example,
        // flags of 2 may skip, while 3 always renders.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            float gap = 12;
            // The second padding value is 7 when expanded and 11 otherwise. The gap of 12 is
            // reused for the spacer after the leading element.
            ModifierChain paddedModifier = androidx.compose.foundation.layout.a_2.h(modifierRoot, gap, this.expanded ? 7 : 11);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocals();
            ModifierChain rowModifier = Materializer.materialize(composer, paddedModifier);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            Updaters.set(composer, setLocals, localMap);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is rewritten only on insertion or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(composer, setModifier, rowModifier);
            RowArea rowArea = RowArea.INSTANCE;
            Sentinel empty = Sentinels.empty;
            boolean showSpinner = this.showSpinner;
            FileEntry fileEntry = this.item;
            if (showSpinner) {
                // Each branch opens a replace group with its own key, so the selection box and the
                // icon never share a group when showSpinner flips.
                composer.startReplaceGroup(-955963270);
                composer.startReplaceGroup(-955961938);
                Function1 onToggle = this.onToggle;
                // The non-short-circuit | keeps both change checks running even when onToggle has
                // changed.
                boolean changed = composer.changed(onToggle) | composer.changed(fileEntry);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SelectionHandler(onToggle, fileEntry);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onChange = (Function1) remembered;
                composer.end(false);
                // The selection box receives only the remembered change callback. Its other
                // arguments are left null or false.
                SelectionBoxes.selectionBox(onChange, null, false, null, null, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-955960812);
                // Shows the progress icon and passes whether the entry is a directory.
                SettingsComponentsKt.fileIcon(this.progress, fileEntry.isDirectory, 0.0f, composer, 0, 4);
                composer.end(false);
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(gap));
            ModifierChain weightedModifier = rowArea.weighted(modifierRoot, true);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocalMap = composer.currentLocals();
            ModifierChain columnModifier = Materializer.materialize(composer, weightedModifier);
            // The column opens inside the still-open row, so it follows the spacer as the row's
            // next child.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Updaters.set(composer, setLocals, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeNodes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, columnModifier);
            Local typeScaleLocal = TypeScales.local;
            Texts.text(fileEntry.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((TypeScale) composer.consume(typeScaleLocal)).titleStyle, composer, 0, 3120, 55294);
            FileRow fileRow = this.strings;
            // Builds the description from the file and the strings in fileRow and draws it in the
            // muted color.
            String info = SettingsComponentsKt.describe(fileEntry, fileRow);
            StyleSpec detailStyle = ((TypeScale) composer.consume(typeScaleLocal)).detailStyle;
            Texts.text(info, null, ((Palette) composer.consume(Palettes.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailStyle, composer, 0, 3120, 55290);
            // Closes the column only. The row stays open for the trailing button.
            composer.end(true);
            composer.startReplaceGroup(-955945021);
            Function1 onRemove = this.onRemove;
            boolean removeChanged = composer.changed(onRemove) | composer.changed(fileEntry);
            Object removeCallback = composer.rememberedValue();
            // Rebuilds the remove callback when onRemove or the file changes, or when the slot is
            // still empty on first composition.
            if (removeChanged || removeCallback == empty) {
                removeCallback = new AttributeRow(onRemove, fileEntry, 6);
                composer.updateRememberedValue(removeCallback);
            }
            ComposableSlot onClick = (ComposableSlot) removeCallback;
            composer.end(false);
            Buttons.iconButton(onClick, null, false, null, null, ComposableLambdas.rememberLambda(1361349143, new ButtonContent(fileRow, 24), composer), composer, 196608, 30);
            // Closes the row node opened first, after its last child, the remove button.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
