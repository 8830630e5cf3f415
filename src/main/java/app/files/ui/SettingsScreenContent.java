/*
 * Holds the bodies of many composable lambdas in one class: variant selects which body invoke
 * runs, and stringSource supplies every localized string through LocalizedStrings.localize. Each
 * branch casts its three arguments to a receiver scope, a ComposerImpl and an int of change flags,
 * and checks that the receiver is non-null. It then either emits its content or tells the composer
 * to skip to the group end, and each branch returns Unit.INSTANCE. Branches 20 and 19 work as a
 * pair: 20 creates a new instance with variant 19 to fill its card. Most branches emit button
 * labels or list titles.
 */
package app.files.ui;

import A.ComposeKeyHelper;
import F0.TextStyle;
import J.CardKt;
import J.ColorScheme;
import J.ColorSchemeKt;
import J.IconKt;
import J.TextKt;
import J.Typography;
import J.TypographyKt;
import M.ComposerImpl;
import S1.Unit;
import Y.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import f2.Function3;
import g2.Intrinsics;
import t.ColumnKt;
import t.ColumnScope;
import t.RowScope;
import u.LazyItemScope;

/**
 * Содержимое composable-лямбд: подписи кнопок, заголовки секций списка
 * и карточка «О приложении». Конкретный вариант выбирается полем variant.
 */
public final class SettingsScreenContent implements Function3 {
    /**
     * Chooses the branch of invoke. Values 0 to 24 have their own branches; any other value,
     * negative ones included, renders the default "done" label.
     */
    public final int variant;
    /**
     * Passed as the first argument of every localize call, and handed unchanged to the nested
     * instance built in branch 20.
     */
    public final FileRow stringSource;

    /**
     * Takes the string source first and the variant second, the reverse of the field order.
     */
    public SettingsScreenContent(FileRow stringSource, int i) {
        this.variant = i;
        this.stringSource = stringSource;
    }

    @Override // f2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both fields are read once into locals; the branches only read them.
        int i = this.variant;
        FileRow stringSource = this.stringSource;
        switch (i) {
            // Label for a receiver checked as "$this$FilledTonalButton", with text from the
            // "extract_here" key and null or zero for the remaining Text arguments.
            case 0:
                // Receiver, composer and flags arrive as Object and are cast, so a wrong type
                // throws ClassCastException before anything is emitted.
                RowScope FilledTonalButton = (RowScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                // Composes unless the flags masked with 17 equal 16 and the composer allows
                // skipping. Flags 16 give 16 & 17 = 16, so with getSkipping() true the body is
                // skipped; flags 17 give 17, so the body runs even when skipping is allowed. The
                // same test guards every branch.
                if ((intValue & 17) != 16 || !composer2.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "extract_here"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    // Keeps what this group emitted before, without running the body.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same shape as branch 0, reading the "paste" key.
            case 1:
                RowScope FilledTonalButton2 = (RowScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton2, "$this$FilledTonalButton");
                if ((intValue2 & 17) != 16 || !composer3.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "paste"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain "delete" label for a "$this$TextButton" receiver; branch 14 shows the same key
            // with a color from the color scheme.
            case 2:
                RowScope TextButton = (RowScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer4.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "delete"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "cancel" label; branch 16 emits identical content.
            case 3:
                RowScope TextButton2 = (RowScope) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer5.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "cancel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "close" label for a text-button receiver.
            case 4:
                RowScope TextButton3 = (RowScope) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer6.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "close"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "save" label for a filled tonal button receiver.
            case 5:
                RowScope FilledTonalButton3 = (RowScope) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton3, "$this$FilledTonalButton");
                if ((intValue6 & 17) != 16 || !composer7.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "save"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "done" label; branch 15 and the default branch emit the same text.
            case 6:
                RowScope TextButton4 = (RowScope) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer8.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "done"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Three children in the row: an Icon, the call given SizeKt.m(8), then the
            // "enable_storage" label. The emission order is their order in the row, so reordering
            // the calls reorders the row.
            case 7:
                RowScope FilledTonalButton4 = (RowScope) obj;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton4, "$this$FilledTonalButton");
                if ((intValue8 & 17) != 16 || !composer9.getSkipping()) {
                    IconKt.Icon(a.a_2.t(), null, null, 0L, composer9, 48, 12);
                    t.e_2.b(composer9, SizeKt.m(8));
                    TextKt.Text(LocalizedStrings.localize(stringSource, "enable_storage"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Text-only "saf_alternative" label on a text-button receiver.
            case 8:
                RowScope TextButton5 = (RowScope) obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer10.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "saf_alternative"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same three-part layout as branch 7, with a different icon and the "add_location"
            // key.
            case 9:
                RowScope FilledTonalButton5 = (RowScope) obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton5, "$this$FilledTonalButton");
                if ((intValue10 & 17) != 16 || !composer11.getSkipping()) {
                    IconKt.Icon(i2.a_2.q(), null, null, 0L, composer11, 48, 12);
                    t.e_2.b(composer11, SizeKt.m(8));
                    TextKt.Text(LocalizedStrings.localize(stringSource, "add_location"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Lazy-list item titled from the "favorites" key. Unlike the button labels, it passes
            // a padding modifier and a style, and it passes 48 instead of 0 right after the
            // composer.
            case 10:
                LazyItemScope item = (LazyItemScope) obj;
                ComposerImpl composer12 = (ComposerImpl) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue11 & 17) != 16 || !composer12.getSkipping()) {
                    String localize = LocalizedStrings.localize(stringSource, "favorites");
                    // The style is read from LocalTypography during composition, so it follows the
                    // typography provided higher in the tree.
                    TextStyle textStyle = ((Typography) composer12.consume(TypographyKt.LocalTypography)).d;
                    TextKt.Text(localize, PaddingKt.j(Y.n_2.a, 0.0f, 0.0f, 0.0f, 6, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer12, 48, 0, 65532);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Icon, the SizeKt.m(6) call and the "open" label: the same pattern as branch 7, but
            // with 6 instead of 8.
            case 11:
                RowScope OutlinedButton = (RowScope) obj;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue12 & 17) != 16 || !composer13.getSkipping()) {
                    IconKt.Icon(o0.c_2.I(), null, null, 0L, composer13, 48, 12);
                    t.e_2.b(composer13, SizeKt.m(6));
                    TextKt.Text(LocalizedStrings.localize(stringSource, "open"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "share" button content built like branch 11, with its own icon.
            case 12:
                RowScope OutlinedButton2 = (RowScope) obj;
                ComposerImpl composer14 = (ComposerImpl) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue13 & 17) != 16 || !composer14.getSkipping()) {
                    IconKt.Icon(G2.l_2.E(), null, null, 0L, composer14, 48, 12);
                    t.e_2.b(composer14, SizeKt.m(6));
                    TextKt.Text(LocalizedStrings.localize(stringSource, "share"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Outlined-button receiver with only the "rename" label and no icon.
            case 13:
                RowScope OutlinedButton3 = (RowScope) obj;
                ComposerImpl composer15 = (ComposerImpl) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((intValue14 & 17) != 16 || !composer15.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "rename"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "delete" label colored from field w of the ColorScheme read through
            // LocalColorScheme. Its final int is 131066, where the uncolored labels pass 131070.
            case 14:
                RowScope TextButton6 = (RowScope) obj;
                ComposerImpl composer16 = (ComposerImpl) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((intValue15 & 17) != 16 || !composer16.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "delete"), null, ((ColorScheme) composer16.consume(ColorSchemeKt.LocalColorScheme)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131066);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Another "done" label, identical to branch 6.
            case 15:
                RowScope TextButton7 = (RowScope) obj;
                ComposerImpl composer17 = (ComposerImpl) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((intValue16 & 17) != 16 || !composer17.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "done"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Another "cancel" label, identical to branch 3.
            case 16:
                RowScope TextButton8 = (RowScope) obj;
                ComposerImpl composer18 = (ComposerImpl) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ((intValue17 & 17) != 16 || !composer18.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "cancel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "recents" title, styled and padded exactly like the "favorites" title of branch 10.
            case 17:
                LazyItemScope item2 = (LazyItemScope) obj;
                ComposerImpl composer19 = (ComposerImpl) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue18 & 17) != 16 || !composer19.getSkipping()) {
                    String localize2 = LocalizedStrings.localize(stringSource, "recents");
                    TextStyle textStyle2 = ((Typography) composer19.consume(TypographyKt.LocalTypography)).d;
                    TextKt.Text(localize2, PaddingKt.j(Y.n_2.a, 0.0f, 0.0f, 0.0f, 6, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer19, 48, 0, 65532);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Delegates the "about" title to SettingsHeader instead of calling Text directly.
            case 18:
                LazyItemScope item3 = (LazyItemScope) obj;
                ComposerImpl composer20 = (ComposerImpl) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue19 & 17) != 16 || !composer20.getSkipping()) {
                    SettingsComponentsKt.SettingsHeader(LocalizedStrings.localize(stringSource, "about"), composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Body of the card created in branch 20. It opens a column node by hand and fills it
            // with the title, a SizeKt.c(companion, 4) call, a colored localized line, a
            // SizeKt.c(companion, 10) call and the version line, then closes the node.
            case 19:
                ColumnScope ElevatedCard = (ColumnScope) obj;
                ComposerImpl composer21 = (ComposerImpl) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ElevatedCard, "$this$ElevatedCard");
                if ((intValue20 & 17) != 16 || !composer21.getSkipping()) {
                    Y.n_2 companion = Y.n_2.a;
                    // A padding of 18 goes into the modifier that the column node receives.
                    Modifier paddedModifier = PaddingKt.g(companion, 18);
                    t.w_2 measurePolicy = ColumnKt.columnMeasurePolicy(t.m_2.c, Y.b_2.p, composer21, 0);
                    // The key hash and composition locals are captured before the node is started,
                    // then written onto it below.
                    int compositeKeyHash = composer21.compoundKeyHash;
                    M.m0_2 currentCompositionLocalMap = composer21.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node starts.
                    Modifier materializeModifier = Y.a_2.d(composer21, paddedModifier);
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused, so recomposition keeps the same column.
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(nodeFactory);
                    } else {
                        composer21.useNode();
                    }
                    M.d_2.Q(composer21, w0.j_2.f, measurePolicy);
                    M.d_2.Q(composer21, w0.j_2.e, currentCompositionLocalMap);
                    w0.h_2 compositeKeySetter = w0.j_2.g;
                    // updateCompositeKeyHash runs only when inserting, or when the remembered
                    // value is not the current hash boxed as an Integer. For example, a remembered
                    // 42 with a hash of 42 skips the call.
                    if (composer21.inserting || !Intrinsics.areEqual(composer21.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeKeyHelper.updateCompositeKeyHash(compositeKeyHash, composer21, compositeKeyHash, compositeKeySetter);
                    }
                    M.d_2.Q(composer21, w0.j_2.d, materializeModifier);
                    // Kept in a local because the version line below reads the typography again
                    // through the same key.
                    M.S0_2 compositionLocalKey = TypographyKt.LocalTypography;
                    TextStyle titleStyle = ((Typography) composer21.consume(compositionLocalKey)).g;
                    // composer22 is the same object as composer21; the rest of the card uses this
                    // alias.
                    ComposerImpl composer22 = composer21;
                    // The title is a fixed literal and is not passed through localize like the
                    // other lines.
                    TextKt.Text("Demo Explorer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer21, 6, 0, 65534);
                    // The SizeKt.c calls with 4 and 10 sit between the three text lines in
                    // emission order.
                    t.e_2.b(composer22, SizeKt.c(companion, 4));
                    FileRow stringSource2 = stringSource;
                    // Second line, localized from "file_manager" and colored from field s of
                    // LocalColorScheme.
                    TextKt.Text(LocalizedStrings.localize(stringSource2, "file_manager"), null, ((ColorScheme) composer22.consume(ColorSchemeKt.LocalColorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131066);
                    t.e_2.b(composer22, SizeKt.c(companion, 10));
                    // "version" text, with style field m of the typography read through the saved
                    // key.
                    TextKt.Text(LocalizedStrings.localize(stringSource2, "version"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer22.consume(compositionLocalKey)).m, composer22, 0, 0, 65534);
                    // Pairs with startReusableNode above; both run on the same path, so the node
                    // opened there is closed here.
                    composer22.end(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Wraps a new instance with variant 19 and the same string source in U.f_2.b with key
            // -1350330465. That becomes the card content passed to ElevatedCard together with
            // SizeKt.a.
            case 20:
                LazyItemScope item4 = (LazyItemScope) obj;
                ComposerImpl composer23 = (ComposerImpl) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue21 & 17) != 16 || !composer23.getSkipping()) {
                    CardKt.ElevatedCard(SizeKt.a, null, null, null, U.f_2.b(-1350330465, new SettingsScreenContent(stringSource, 19), composer23), composer23, 24582, 14);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "settings" title like branch 10, except that the padding call gets 4 where branch 10
            // gets 6.
            case 21:
                LazyItemScope item5 = (LazyItemScope) obj;
                ComposerImpl composer24 = (ComposerImpl) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue22 & 17) != 16 || !composer24.getSkipping()) {
                    String localize3 = LocalizedStrings.localize(stringSource, "settings");
                    TextStyle textStyle4 = ((Typography) composer24.consume(TypographyKt.LocalTypography)).d;
                    TextKt.Text(localize3, PaddingKt.j(Y.n_2.a, 0.0f, 0.0f, 0.0f, 4, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer24, 48, 0, 65532);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "appearance" title through SettingsHeader, like branch 18.
            case 22:
                LazyItemScope item6 = (LazyItemScope) obj;
                ComposerImpl composer25 = (ComposerImpl) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((intValue23 & 17) != 16 || !composer25.getSkipping()) {
                    SettingsComponentsKt.SettingsHeader(LocalizedStrings.localize(stringSource, "appearance"), composer25, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "behavior" title through SettingsHeader.
            case 23:
                LazyItemScope item7 = (LazyItemScope) obj;
                ComposerImpl composer26 = (ComposerImpl) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ((intValue24 & 17) != 16 || !composer26.getSkipping()) {
                    SettingsComponentsKt.SettingsHeader(LocalizedStrings.localize(stringSource, "behavior"), composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // "files" text using typography field g, the same field as the card title in branch
            // 19.
            case 24:
                LazyItemScope item8 = (LazyItemScope) obj;
                ComposerImpl composer27 = (ComposerImpl) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ((intValue25 & 17) != 16 || !composer27.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "files"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer27.consume(TypographyKt.LocalTypography)).g, composer27, 0, 0, 65534);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every variant not listed above and shows the "done" label, so an unexpected
            // variant still renders a label rather than failing.
            default:
                RowScope TextButton9 = (RowScope) obj;
                ComposerImpl composer28 = (ComposerImpl) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if ((intValue26 & 17) != 16 || !composer28.getSkipping()) {
                    TextKt.Text(LocalizedStrings.localize(stringSource, "done"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
