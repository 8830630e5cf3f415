/*
 * Renders one of five composable bodies, chosen by caseId, from three untyped slots whose meaning
 * each case fixes by casting: a column of APK label and value rows, a button followed by a muted
 * note, a run of filter chips with one marked selected, a card header with a file icon, an icon
 * button, a title and a description, and a card row with an icon beside a title and body text.
 * Every case first tests changedFlags and the composer to skip unchanged work. Each case then
 * emits layout nodes through the same start, create-or-reuse, set and end sequence and fills them
 * with shared helpers. The caller supplies the receiver scope, the composer and the flags on every
 * invoke, while the slots stay fixed for the instance.
 */
package app.files.ui;

import androidx.compose.foundation.layout.FillElement;

import core.Pair;
import core.Unit;
import functions.ComposableSlot;
import functions.Function1;
import functions.Function3;
import helpers.ComposeNodes;
import jvm.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.CardColumnScope;
import layout.ColumnPolicy;
import layout.Columns;
import layout.FlowRowScope;
import layout.HorizontalArrangement;
import layout.RowArea;
import layout.RowPolicy;
import layout.Rows;
import layout.Spacers;
import layout.Spacing;
import lazy.ItemScope;
import material.Buttons;
import material.Chips;
import material.Icons;
import material.Palette;
import material.Palettes;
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

import java.util.Iterator;
import java.util.List;

/**
 * Holds the four values read by invoke. The slots are typed Object because each case casts them
 * differently: resources is a FileRow in cases 0, 1 and 3, a List of Pair in case 2 and a
 * VectorIcon in the default case.
 */
public final class AppInfoPanel implements Function3 {
    /**
     * Selects the switch branch in invoke. The values 0 to 3 pick their own branch, and any other
     * value falls to the default card.
     */
    public final int caseId;
    public final Object content;
    public final Object resources;
    public final Object info;

    /**
     * Takes content first and resources as a FileRow, while the other constructor takes resources
     * first, so callers must match the argument order of the constructor they pick.
     */
    public AppInfoPanel(Object content, FileRow resources, Object info, int caseId) {
        this.caseId = caseId;
        this.content = content;
        this.resources = resources;
        this.info = info;
    }

    /**
     * Nothing ties caseId to the types passed here, so a mismatch surfaces only as a
     * ClassCastException when invoke casts the slot.
     */
    public AppInfoPanel(Object resources, Object info, Object content, int caseId) {
        this.caseId = caseId;
        this.resources = resources;
        this.info = info;
        this.content = content;
    }

    // Each caseId renders a different composable slot.
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        // The flags arrive boxed and only their low bits are tested below. For example, 16 & 17 is
        // 16, which allows a skip, while 17 & 17 is 17 and forces a full render.
        int intValue = ((Number) changedFlags).intValue();
        // Case 2 compares rememberedValue by identity against this sentinel to tell that nothing
        // has been stored in that slot yet.
        Sentinel empty = Sentinels.empty;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object info = this.info;
        Object resources = this.resources;
        // Each branch casts receiver, composerObject and the slots on its own, so a wrong receiver
        // type fails only inside the branch that reads it.
        switch (this.caseId) {
            case 0: {
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                // The item scope is only null-checked here, and nothing below reads it.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The group is skipped only when the masked flags equal 16 and the composer also
                // reports it may skip. Otherwise the whole body is emitted again.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalArrangement startArrangement = Arrangements.start;
                    // Builds a column policy with a spacing of 8 between children, so the five
                    // info rows below are spaced evenly.
                    ColumnPolicy columnPolicy = Columns.measurePolicy(new Spacing(8), Alignments.start, composer, 6);
                    // keyHash is written to the node and compared with the remembered value at the
                    // setKeyHash step to decide whether it must be rewritten.
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocals();
                    ModifierChain modifier = Materializer.materialize(composer, modifierRoot);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startNode();
                    // On first composition a new node is built with the constructor. On
                    // recomposition the node already at this position is reused, and only the
                    // setters below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
                    Updaters.set(composer, NodeOps.setLocals, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    // The key hash is written only when inserting or when the slot's remembered
                    // value differs from the current hash, so an unchanged hash costs no node
                    // update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updaters.set(composer, NodeOps.setModifier, modifier);
                    // In this case resources supplies the localized labels, info is the APK
                    // metadata and content is the file whose size is shown.
                    FileRow fileRow = (FileRow) resources;
                    String packageLabel = LocalizedStrings.localize(fileRow, "package_name");
                    ApkMetadata apkMetadata = (ApkMetadata) info;
                    SettingsComponentsKt.infoRow(packageLabel, apkMetadata.packageName, composer, 0);
                    // Joins name and code with a middle dot, so versionName 2.1 with versionCode
                    // 21 shows as "2.1 · 21".
                    SettingsComponentsKt.infoRow(LocalizedStrings.localize(fileRow, "version"), apkMetadata.versionName + " · " + apkMetadata.versionCode, composer, 0);
                    // Prefixes the number, so a minSdk of 24 shows as "API 24". The target row
                    // below uses the same form.
                    SettingsComponentsKt.infoRow(LocalizedStrings.localize(fileRow, "min_sdk"), "API " + apkMetadata.minSdk, composer, 0);
                    SettingsComponentsKt.infoRow(LocalizedStrings.localize(fileRow, "target_sdk"), "API " + apkMetadata.targetSdk, composer, 0);
                    SettingsComponentsKt.infoRow(LocalizedStrings.localize(fileRow, "size"), SettingsComponentsKt.formatSize(((FileEntry) content).size), composer, 0);
                    // Closes the column node opened by startNode. The five info rows above become
                    // its children in call order.
                    composer.end(true);
                }
                break;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                    FileRow fileRow = (FileRow) resources;
                    // The button content is wrapped by rememberLambda under a fixed key and reads
                    // info as ApkMetadata and resources as FileRow.
                    ComposableLambda buttonContent = ComposableLambdas.rememberLambda(-548854866, new InstallDetailsContent((ApkMetadata) info, fileRow, 4), composer);
                    // Here content is the click slot passed to the button, which takes its inner
                    // content from buttonContent.
                    Buttons.button((ComposableSlot) content, fillMaxSize, false, null, null, null, null, null, null, buttonContent, composer, 805306416, 508);
                    String installerLabel = LocalizedStrings.localize(fileRow, "system_installer");
                    // The note style and muted color come from the type scale and palette locals
                    // consumed at this point, so the note follows whatever values the enclosing
                    // tree provides.
                    StyleSpec noteStyle = ((TypeScale) composer.consume(TypeScales.local)).noteStyle;
                    long color = ((Palette) composer.consume(Palettes.local)).mutedColor;
                    Texts.text(installerLabel, androidx.compose.foundation.layout.a_2.j(modifierRoot, 0.0f, 8, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
                }
                break;
            }
            case 2: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // resources holds Pairs of a value and a label, and one chip is emitted per
                    // pair in list order. An empty list emits no chips.
                    Iterator it = ((List) resources).iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        Object value = pair.first;
                        String label = (String) pair.second;
                        // A chip is selected when its value equals info. Duplicate values in the
                        // list therefore make several chips appear selected.
                        boolean selected = Intrinsics.areEqual(info, value);
                        // Each iteration opens and closes a replace group with the same key around
                        // the remember step.
                        composer.startReplaceGroup(1699674307);
                        Function1 onSelect = (Function1) content;
                        // The non-short-circuit | runs both change checks every time, so a true
                        // first check does not skip the second.
                        boolean changed = composer.changed(onSelect) | composer.changedValue(value);
                        Object remembered = composer.rememberedValue();
                        // On first composition remembered is the empty sentinel, so a callback is
                        // built and stored. Later it is rebuilt only when onSelect or the value
                        // changes.
                        if (changed || remembered == empty) {
                            remembered = new ActionCallback(2, onSelect, value);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposableSlot onClick = (ComposableSlot) remembered;
                        // Closes the replace group before the chip is emitted, so the chip itself
                        // is outside that group.
                        composer.end(false);
                        Chips.filterChip(selected, onClick, ComposableLambdas.rememberLambda(1331110200, new LabelContent(label, 4), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
                    }
                }
                break;
            }
            case 3: {
                // In this case content is the file, info is the function given to the icon
                // button's callback, and resources supplies strings.
                CardColumnScope cardScope = (CardColumnScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                Intrinsics.checkNotNullParameter(cardScope, "$this$ElevatedCard");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierChain paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierRoot, 14);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocals();
                    ModifierChain columnModifier = Materializer.materialize(composer, paddedModifier);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    Updaters.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    Updaters.set(composer, setLocals, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updaters.set(composer, setModifier, columnModifier);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                    // The inner row holds the file icon and the icon button and uses the spread
                    // arrangement with top alignment.
                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spread, Alignments.top, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalMap rowLocalMap = composer.currentLocals();
                    ModifierChain rowModifier = Materializer.materialize(composer, fillMaxSize);
                    // The row node opens while the column is still open, so it becomes the
                    // column's first child. The constructor and setters from the column are reused
                    // here.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, rowPolicy);
                    Updaters.set(composer, setLocals, rowLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeNodes.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updaters.set(composer, setModifier, rowModifier);
                    FileEntry fileEntry = (FileEntry) content;
                    // Draws the icon chosen for this file at size 36 and passes whether it is a
                    // directory.
                    SettingsComponentsKt.fileIcon(SettingsComponentsKt.iconFor(fileEntry), fileEntry.isDirectory, 36, composer, 384, 0);
                    composer.startReplaceGroup(-61376982);
                    Function1 onOpen = (Function1) info;
                    // The callback is rebuilt when onOpen or fileEntry changes, or when nothing
                    // has been remembered yet.
                    boolean changed = composer.changed(onOpen) | composer.changed(fileEntry);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new AttributeRow(onOpen, fileEntry, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposableSlot onClick = (ComposableSlot) remembered;
                    composer.end(false);
                    FileRow fileRow = (FileRow) resources;
                    Buttons.iconButton(onClick, androidx.compose.foundation.layout.c_2.i(modifierRoot, 30), false, null, null, ComposableLambdas.rememberLambda(-177532629, new ButtonContent(fileRow, 23), composer), composer, 196656, 28);
                    // This end closes only the row. The column stays open, so the spacers, title
                    // and description below become its children.
                    composer.end(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierRoot, 22));
                    Local typeScaleLocal = TypeScales.local;
                    StyleSpec titleStyle = ((TypeScale) composer.consume(typeScaleLocal)).titleStyle;
                    Texts.text(fileEntry.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2, null, titleStyle, composer, 0, 27696, 38910);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierRoot, 4));
                    // The description is built from the file and the strings in fileRow and drawn
                    // in the muted color.
                    String description = SettingsComponentsKt.describe(fileEntry, fileRow);
                    StyleSpec detailStyle = ((TypeScale) composer.consume(typeScaleLocal)).detailStyle;
                    Texts.text(description, null, ((Palette) composer.consume(Palettes.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, detailStyle, composer, 0, 3072, 57338);
                    // Closes the outer column, matching the first startNode of this case.
                    composer.end(true);
                }
                break;
            }
            default: {
                // In the default case resources is the leading icon, info is the title and content
                // is the body text.
                CardColumnScope cardScope = (CardColumnScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                Intrinsics.checkNotNullParameter(cardScope, "$this$ElevatedCard");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                    // The value 16 is used both for the padding around the row and for the spacer
                    // after the icon.
                    float spacing = 16;
                    ModifierChain paddedModifier = androidx.compose.foundation.layout.a_2.g(fillMaxSize, spacing);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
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
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updaters.set(composer, setModifier, rowModifier);
                    RowArea rowArea = RowArea.INSTANCE;
                    Local paletteLocal = Palettes.local;
                    long tint = ((Palette) composer.consume(paletteLocal)).accentColor;
                    ModifierChain iconModifier = androidx.compose.foundation.layout.c_2.i(modifierRoot, 24);
                    // The icon is tinted with the palette's accent color.
                    Icons.icon((VectorIcon) resources, null, iconModifier, tint, composer, 432, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(spacing));
                    ModifierChain weightedModifier = rowArea.weighted(modifierRoot, true);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalMap columnLocalMap = composer.currentLocals();
                    ModifierChain columnModifier = Materializer.materialize(composer, weightedModifier);
                    // The column opens inside the row, after the icon and spacer, so it is laid
                    // out to their right.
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
                    StyleSpec titleStyle = ((TypeScale) composer.consume(typeScaleLocal)).titleStyle;
                    // info is cast to String and drawn in the title style.
                    Texts.text((String) info, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    StyleSpec bodyStyle = ((TypeScale) composer.consume(typeScaleLocal)).bodyStyle;
                    long color = ((Palette) composer.consume(paletteLocal)).mutedColor;
                    Texts.text((String) content, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 0, 3120, 55290);
                    // The first end closes the inner column and the second closes the row. The
                    // order must mirror how they were opened.
                    composer.end(true);
                    composer.end(true);
                }
                break;
            }
        }
        // Every branch returns Unit, including the skipped ones.
        return unit;
    }
}
