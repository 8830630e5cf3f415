/*
 * Renders the confirm card for a pending copy or move, as a composable lambda whose body is picked
 * by variant. Any non-zero variant draws an elevated card colored from the LocalContext
 * composition local. Its content is a new variant-0 instance holding the same request, strings and
 * onConfirm. Variant 0 lays out a padded, vertically centered row: a copy or move icon, a 12-unit
 * spacer, a count-and-action text, and a text button that receives onConfirm. Both bodies skip
 * work when the changed mask and the composer show nothing to redraw.
 */
package app.files.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacingKt;
import common.EntryFactory;
import core.Unit;
import foundation.Arrangement;
import foundation.MeasurePolicy;
import foundation.RowKt;
import foundation.SpacerKt;
import foundation.TextStyles;
import functions.ComposableSlot;
import functions.Function3;
import helpers.ComposeHelpers;
import intrinsics.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;
import material.Cards;
import material.IconKt;
import material.LocalContext;
import material.LocalKeys;
import material.Texts;
import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeSetter;
import runtime.ComposeSetters;
import runtime.Composer;
import runtime.CompositionLocalMap;
import shared.Streams;
import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import java.util.ArrayList;
import java.util.Locale;

public final class TransferSheetContent implements Function3 {
    /**
     * 0 draws the row inside the card; any other value draws the card that wraps it.
     */
    public final int variant;
    /**
     * Supplies the mode, which picks the icon and action word, and the item list whose size is
     * shown.
     */
    public final ClipboardState request;
    /**
     * Passed to Localizer for every label and on to the button's content lambda.
     */
    public final FileRow strings;
    /**
     * Passed as the first argument of the text button.
     */
    public final ComposableSlot onConfirm;

    public TransferSheetContent(ClipboardState clipboardState, FileRow strings, ComposableSlot onConfirm, int variant) {
        this.variant = variant;
        this.request = clipboardState;
        this.strings = strings;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    // Card body: icon, item count with action, and confirm button in a row.
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Skipping is allowed only when the masked bits equal 16 and the composer is
                    // skipping. changed=16 gives 16 and may skip, while changed=17 gives 17 and
                    // always redraws.
                    if ((changed & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier modifierPadding = PaddingKt.padding(modifier, 14);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The row starts its children at the leading edge and centers them
                        // vertically.
                        MeasurePolicy rowMeasurePolicy = RowKt.row(Arrangement.start, centerVertically, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier composed = ComposedModifier.materialize(composer, modifierPadding);
                        NodeConstructor constructor = ComposeUiNode.constructor;
                        // A new layout node is created while inserting, and the existing one is
                        // reused otherwise. The setters below then push the measure policy,
                        // locals, key hash and modifier onto it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetters.set(composer, ComposeUiNode.setMeasurePolicy, rowMeasurePolicy);
                        ComposeSetters.set(composer, ComposeUiNode.setLocalMap, localMap);
                        NodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                        // The key hash is written only on insert or when the stored slot differs,
                        // which avoids rewriting it on every recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
                            ComposeHelpers.reconcileIndex(keyHash, composer, keyHash, setCompositeKeyHash);
                        }
                        ComposeSetters.set(composer, ComposeUiNode.setModifier, composed);
                        TextStyles textStyles = TextStyles.INSTANCE;
                        ClipboardState request = this.request;
                        TransferMode iconMode = request.mode;
                        TransferMode copyMode = TransferMode.COPY;
                        // COPY shows the copy icon; any other mode shows the move icon.
                        IconKt.Icon(iconMode == copyMode ? Streams.copyIcon() : EntryFactory.moveIcon(), null, null, 0L, composer, 48, 12);
                        SpacerKt.Spacer(composer, SpacingKt.spacing(12));
                        TransferMode mode = request.mode;
                        ArrayList items = request.items;
                        FileRow strings = this.strings;
                        int size;
                        String itemsLabel;
                        String action;
                        StringBuilder builder;
                        // The two branches differ only in the action key. With 3 items and COPY,
                        // if localize gives "items" and "Copy", the text reads "3 items copy".
                        if (mode == copyMode) {
                            size = items.size();
                            itemsLabel = Localizer.localize(strings, "items");
                            action = Localizer.localize(strings, "copy").toLowerCase(Locale.ROOT);
                            builder = new StringBuilder();
                        } else {
                            size = items.size();
                            itemsLabel = Localizer.localize(strings, "items");
                            action = Localizer.localize(strings, "move").toLowerCase(Locale.ROOT);
                            builder = new StringBuilder();
                        }
                        // Joins count, label and lowercased action with single spaces.
                        Texts.Text(builder.append(size).append(" ").append(itemsLabel).append(" ").append(action).toString(),
                                textStyles.color(modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131068);
                        // The button's label is a SettingsScreenContent built with the same
                        // strings and 1.
                        ComposableLambda content = ComposableLambdaKt.composableLambda(-36994836, new SettingsScreenContent(strings, 1), composer);
                        Cards.TextButton(this.onConfirm, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                        // Closes the row node opened by startReusableNode; the two calls must stay
                        // paired.
                        composer.endNode(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Wraps the card body in an elevated card.
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Card colors come from the value read from the LocalContext composition
                        // local. The body is a fresh variant-0 instance, so both levels share one
                        // request, strings and onConfirm.
                        Cards.ElevatedCard(null, null, Cards.cardColors(((LocalContext) composer.consume(LocalKeys.context)).value, composer), null,
                                ComposableLambdaKt.composableLambda(-1613949214, new TransferSheetContent(this.request, this.strings, this.onConfirm, 0), composer), composer, 24576, 11);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
