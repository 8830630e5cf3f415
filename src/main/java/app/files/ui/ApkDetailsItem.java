/*
 * Renders one lazy-list item for an APK as a horizontal row: an APK thumbnail, a spacer built from
 * 12, a nested column holding the title and a localized "apk_details" subtitle, and an icon button
 * whose content is a FileActionHandler at index 0. The constructor captures everything invoke
 * reads. Each node is opened with startReusableNode and closed with end(true), and the two pairs
 * must stay nested so that the column sits inside the row.
 */
package app.files.ui;

import composable.ContentLambda;
import composable.ContentLambdas;
import functions.ComposableSlot;
import functions.Function3;
import helpers.ComposeHelpers;
import jvm.Checks;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowItemScope;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Spacers;
import lazy.ItemScope;
import material.Buttons;
import material.Palette;
import material.PaletteLocals;
import material.Texts;
import material.TypeScale;
import material.TypeScaleLocals;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import outlined.OutlinedIcons;
import runtime.Composer;
import runtime.LocalValues;
import runtime.Updaters;
import uikit.Alignments;
import uikit.EmptyModifier;
import uikit.Modifiers;
import uikit.UiModifier;
import uikit.VerticalAlignment;

public final class ApkDetailsItem implements Function3 {
    /**
     * Passed unchanged as the first argument of Buttons.iconButton and not read anywhere else
     * here.
     */
    public final ComposableSlot scope;
    /**
     * May be null; when it or its displayName is null, the title falls back to fallbackTitle.name.
     */
    public final ApkMetadata titleInfo;
    public final FileEntry fallbackTitle;
    /**
     * Used for localized labels and handed to the FileActionHandler that fills the icon button.
     */
    public final FileRow strings;

    public ApkDetailsItem(ComposableSlot scope, ApkMetadata titleInfo, FileEntry fallbackTitle, FileRow strings) {
        this.scope = scope;
        this.titleInfo = titleInfo;
        this.fallbackTitle = fallbackTitle;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope item = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        // The arguments must be an ItemScope, a Composer and a non-null Number, or a cast or the
        // unboxing throws.
        int changed = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(item, "$this$item");
        // Skips the content when the composer allows it
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48);
            // Captured before startReusableNode and compared below with composer.rememberedValue()
            // to decide whether the key-hash setter must run.
            int savedPosition = composer.compoundKeyHash;
            LocalValues localScope = composer.currentLocals();
            UiModifier modifier = Modifiers.materialize(composer, emptyModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalScope = NodeSetters.setLocalMap;
            Updaters.set(composer, setLocalScope, localScope);
            NodeSetter setCompositeKeyHash = NodeSetters.setKeyHash;
            // Runs on first insertion or when the remembered value differs from savedPosition;
            // otherwise the node keeps its hash.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), savedPosition)) {
                ComposeHelpers.updateKeyHash(savedPosition, composer, savedPosition, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(composer, setModifier, modifier);
            RowItemScope columnScope = RowItemScope.INSTANCE;
            // The row's children in order: thumbnail, spacer, the nested column, and then the icon
            // button after the column is closed.
            ThumbnailViews.iconThumbnail(OutlinedIcons.apk(), false, 30, composer, 432, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(12));
            UiModifier innerModifier = columnScope.fillWeight(emptyModifier, true);
            ColumnPolicy rowMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.startHorizontally, composer, 0);
            int innerPosition = composer.compoundKeyHash;
            LocalValues innerLocalScope = composer.currentLocals();
            UiModifier innerRowModifier = Modifiers.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowMeasurePolicy);
            Updaters.set(composer, setLocalScope, innerLocalScope);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), innerPosition)) {
                ComposeHelpers.updateKeyHash(innerPosition, composer, innerPosition, setCompositeKeyHash);
            }
            Updaters.set(composer, setModifier, innerRowModifier);
            ApkMetadata titleInfo = this.titleInfo;
            String title;
            // Example: a null titleInfo, or a titleInfo whose displayName is null, both show
            // fallbackTitle.name; only a non-null displayName is shown directly.
            if (titleInfo == null || (title = titleInfo.displayName) == null) {
                title = fallbackTitle.name;
            }
            Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).titleStyle, composer, 0, 3120, 55294);
            Texts.text(LocalizedStrings.localize(strings, "apk_details"), null, ((Palette) composer.consume(PaletteLocals.localPalette)).subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            // Closes the column; the second end(true) below closes the row, matching the two
            // startReusableNode calls.
            composer.end(true);
            // Index 0 of FileActionHandler draws the close icon with the localized "close"
            // description, so that is the button's content.
            ContentLambda content = ContentLambdas.rememberLambda(1183720031, new FileActionHandler(strings, 0), composer);
            Buttons.iconButton(scope, null, false, null, null, content, composer, 196608, 30);
            composer.end(true);
        }
        core.Unit unit = core.Unit.INSTANCE;
        return unit;
    }
}
