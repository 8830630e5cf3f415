/*
 * Supplies small composable content pieces, such as the icon-button content of ApkDetailsItem. An
 * instance fixes an index at construction, and each call of invoke with a Composer and a flags
 * number renders the piece chosen by that index. Branches render either an icon with a localized
 * content description or a text with a localized label, all looked up through the captured
 * FileRow. Indices 0 to 27 have their own case, and any other value falls to the default, which
 * renders the "theme" text. Every branch returns Unit, whether it rendered or skipped.
 */
package app.files.ui;

import functions.Function2;
import graphics.Colors;
import graphics.SolidBrush;
import helpers.ComposeHelpers;
import material.IconViews;
import material.Texts;
import outlined.OutlinedIcons;
import runtime.Composer;
import runtime.PathRecorder;
import symbols.SymbolIcons;
import symbols.TransferIcons;
import vector.ImageVector;
import vector.VectorBuilder;

public final class FileActionHandler implements Function2 {
    /**
     * Selects the branch in invoke and never changes, so one instance always renders the same
     * content.
     */
    public final int index;
    /**
     * Source of every localized string; each branch passes it with a key such as "close" or
     * "delete" to LocalizedStrings.localize.
     */
    public final FileRow strings;

    public FileActionHandler(FileRow strings, int index) {
        this.index = index;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The single Unit instance returned from every branch.
        core.Unit unit = core.Unit.INSTANCE;
        FileRow strings = this.strings;
        // Each index renders a different label or icon; the content is skipped when the composer allows it
        switch (index) {
            case 0:
                // Each case repeats this guard: obj must be a Composer and obj2 a non-null Number,
                // or the cast or the intValue call throws. Example: flags 2 give 2 & 3 = 2 and
                // skip when the composer is skipping, while flags 0, 1 or 3 always render.
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the index ApkDetailsItem uses for its icon button.
                    IconViews.icon(icons.BaseIcons.close(), LocalizedStrings.localize(strings, "close"), null, 0L, composer, 0, 12);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Text branches pass null, 0 or false for every optional argument and the same
                    // trailing values, so only the label key differs between them.
                    Texts.text(LocalizedStrings.localize(strings, "new_file"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Texts.text(LocalizedStrings.localize(strings, "new_folder"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The "delete" key also appears at index 16, so the two indices render the
                    // same text.
                    Texts.text(LocalizedStrings.localize(strings, "delete"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Text form of "search"; index 18 renders the search icon with the same key as
                    // its description.
                    Texts.text(LocalizedStrings.localize(strings, "search"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The close icon with the "done" description; index 17 renders the same pair.
                    IconViews.icon(icons.BaseIcons.close(), LocalizedStrings.localize(strings, "done"), null, 0L, composer6, 0, 12);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The icon comes from SymbolIcons.locations, and the description is the
                    // localized "locations" string.
                    IconViews.icon(SymbolIcons.locations(), LocalizedStrings.localize(strings, "locations"), null, 0L, composer7, 0, 12);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // The close icon again, this time described as "remove".
                    IconViews.icon(icons.BaseIcons.close(), LocalizedStrings.localize(strings, "remove"), null, 0L, composer8, 0, 12);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    Texts.text(LocalizedStrings.localize(strings, "add_location"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Builds the select-all icon once and caches it
                    ImageVector selectAllIcon = OutlinedIcons.cachedSelectAll;
                    // The first render that reaches this branch builds the vector and stores it in
                    // OutlinedIcons.cachedSelectAll; later renders take the cached vector and skip
                    // all of the path code below.
                    if (selectAllIcon == null) {
                        // The builder is named "Outlined.SelectAll", the path is filled with a
                        // SolidBrush of Colors.defaultFill, and every coordinate stays between 3
                        // and 21.
                        VectorBuilder builder = new VectorBuilder("Outlined.SelectAll", false);
                        int tint = vector.VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.defaultFill);
                        PathRecorder path = new PathRecorder(1);
                        // Top-left corner piece: from (3,5) right by 2 to (5,5), then to (5,3),
                        // then a relative curve whose end offset (-2,+2) lands back on (3,5)
                        // before close.
                        path.moveTo(3.0f, 5.0f);
                        path.horizontalLineRelative(2.0f);
                        path.lineTo(5.0f, 3.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.close();
                        path.moveTo(3.0f, 13.0f);
                        path.horizontalLineRelative(2.0f);
                        path.verticalLineRelative(-2.0f);
                        ComposeHelpers.lineVerticalClose(path, 3.0f, 11.0f, 2.0f);
                        ComposeHelpers.moveHorizontalVertical(path, 7.0f, 21.0f, 2.0f, -2.0f);
                        ComposeHelpers.lineVerticalClose(path, 7.0f, 19.0f, 2.0f);
                        path.moveTo(3.0f, 9.0f);
                        path.horizontalLineRelative(2.0f);
                        path.lineTo(5.0f, 7.0f);
                        ComposeHelpers.lineVerticalClose(path, 3.0f, 7.0f, 2.0f);
                        ComposeHelpers.moveHorizontalVertical(path, 13.0f, 3.0f, -2.0f, 2.0f);
                        path.horizontalLineRelative(2.0f);
                        path.lineTo(13.0f, 3.0f);
                        path.close();
                        // Top-right corner piece: (19,3) to (19,5), right by 2 to (21,5), and the
                        // curve's end offset (-2,-2) returns to (19,3).
                        path.moveTo(19.0f, 3.0f);
                        path.verticalLineRelative(2.0f);
                        path.horizontalLineRelative(2.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // Bottom-left corner piece: (5,21) to (5,19), then to (3,19), and the
                        // curve's end offset (+2,+2) returns to (5,21).
                        path.moveTo(5.0f, 21.0f);
                        path.verticalLineRelative(-2.0f);
                        path.lineTo(3.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.close();
                        path.moveTo(3.0f, 17.0f);
                        path.horizontalLineRelative(2.0f);
                        path.verticalLineRelative(-2.0f);
                        ComposeHelpers.lineVerticalClose(path, 3.0f, 15.0f, 2.0f);
                        path.moveTo(9.0f, 3.0f);
                        path.lineTo(7.0f, 3.0f);
                        path.verticalLineRelative(2.0f);
                        path.horizontalLineRelative(2.0f);
                        path.lineTo(9.0f, 3.0f);
                        path.close();
                        // A 2 by 2 square: (11,21) to (13,21), (13,19), (11,19) and back to
                        // (11,21).
                        path.moveTo(11.0f, 21.0f);
                        path.horizontalLineRelative(2.0f);
                        path.verticalLineRelative(-2.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(2.0f);
                        path.close();
                        ComposeHelpers.moveHorizontalVertical(path, 19.0f, 13.0f, 2.0f, -2.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(2.0f);
                        path.close();
                        // Bottom-right corner piece: the curve from (19,21) ends at (21,19), then
                        // goes left by 2 to (19,19) and back to (19,21).
                        path.moveTo(19.0f, 21.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(2.0f);
                        path.close();
                        path.moveTo(19.0f, 9.0f);
                        path.horizontalLineRelative(2.0f);
                        path.lineTo(21.0f, 7.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(2.0f);
                        path.close();
                        path.moveTo(19.0f, 17.0f);
                        path.horizontalLineRelative(2.0f);
                        path.verticalLineRelative(-2.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(2.0f);
                        path.close();
                        ComposeHelpers.moveHorizontalVertical(path, 15.0f, 21.0f, 2.0f, -2.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(2.0f);
                        path.close();
                        path.moveTo(15.0f, 5.0f);
                        path.horizontalLineRelative(2.0f);
                        path.lineTo(17.0f, 3.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(2.0f);
                        path.close();
                        // The last sub-path starts at (7,17), runs right by 10 to (17,17) and then
                        // to (17,7) before the helper calls take over; its final lines reach
                        // (9,15) and (9,9).
                        path.moveTo(7.0f, 17.0f);
                        path.horizontalLineRelative(10.0f);
                        path.lineTo(17.0f, 7.0f);
                        ComposeHelpers.lineVerticalClose(path, 7.0f, 7.0f, 10.0f);
                        ComposeHelpers.moveHorizontalVertical(path, 9.0f, 9.0f, 6.0f, 6.0f);
                        path.lineTo(9.0f, 15.0f);
                        path.lineTo(9.0f, 9.0f);
                        path.close();
                        // All sub-paths go into one path with one brush, and build() yields the
                        // vector that is cached and then shown.
                        VectorBuilder.addPath(builder, path.nodes, brush);
                        selectAllIcon = builder.build();
                        OutlinedIcons.cachedSelectAll = selectAllIcon;
                    }
                    // Reached both after a fresh build and on a cache hit, with the localized
                    // "select_all" description.
                    IconViews.icon(selectAllIcon, LocalizedStrings.localize(strings, "select_all"), null, 0L, composer10, 0, 12);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    IconViews.icon(OutlinedIcons.copy(), LocalizedStrings.localize(strings, "copy"), null, 0L, composer11, 0, 12);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // The move icon comes from TransferIcons, while the copy icon above comes from
                    // OutlinedIcons.
                    IconViews.icon(TransferIcons.move(), LocalizedStrings.localize(strings, "move"), null, 0L, composer12, 0, 12);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Indices 12, 23 and 24 all use the "details" description; 12 and 23 use
                    // SymbolIcons.info, and 24 uses OutlinedIcons.details.
                    IconViews.icon(SymbolIcons.info(), LocalizedStrings.localize(strings, "details"), null, 0L, composer13, 0, 12);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Text labels at indices 13 to 16 are "rename_selected", "compress", "share"
                    // and "delete".
                    Texts.text(LocalizedStrings.localize(strings, "rename_selected"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    Texts.text(LocalizedStrings.localize(strings, "compress"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    Texts.text(LocalizedStrings.localize(strings, "share"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    Texts.text(LocalizedStrings.localize(strings, "delete"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // The same close icon and "done" description as index 5.
                    IconViews.icon(icons.BaseIcons.close(), LocalizedStrings.localize(strings, "done"), null, 0L, composer18, 0, 12);
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // The only branch that uses BaseIcons.search; the same key is rendered as text
                    // at index 4.
                    IconViews.icon(icons.BaseIcons.search(), LocalizedStrings.localize(strings, "search"), null, 0L, composer19, 0, 12);
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // The same content as index 0.
                    IconViews.icon(icons.BaseIcons.close(), LocalizedStrings.localize(strings, "close"), null, 0L, composer20, 0, 12);
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // Text branches from here on follow the same pattern, with the keys
                    // "code_editor", "color" and, at index 27, "language".
                    Texts.text(LocalizedStrings.localize(strings, "code_editor"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    Texts.text(LocalizedStrings.localize(strings, "color"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // The icon comes from extras.FavoriteIcons.removeFavorite and is described as
                    // "unfavorite".
                    IconViews.icon(extras.FavoriteIcons.removeFavorite(), LocalizedStrings.localize(strings, "unfavorite"), null, 0L, composer23, 0, 12);
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    IconViews.icon(SymbolIcons.info(), LocalizedStrings.localize(strings, "details"), null, 0L, composer24, 0, 12);
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    IconViews.icon(OutlinedIcons.details(), LocalizedStrings.localize(strings, "details"), null, 0L, composer25, 0, 12);
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    // Unlike the other icon branches, indices 25 and 26 pass Colors.iconTint as
                    // the fourth argument where the rest pass 0L, with trailing integers 3072 and
                    // 4 instead of 0 and 12.
                    IconViews.icon(icons.BaseIcons.close(), LocalizedStrings.localize(strings, "close"), null, Colors.iconTint, composer26, 3072, 4);
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // Icon form of "share"; index 15 renders the same key as text.
                    IconViews.icon(SymbolIcons.share(), LocalizedStrings.localize(strings, "share"), null, Colors.iconTint, composer27, 3072, 4);
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    Texts.text(LocalizedStrings.localize(strings, "language"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                }
                return unit;
            default:
                // Every index not matched above, from 28 upward or any negative value, renders the
                // "theme" text.
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    Texts.text(LocalizedStrings.localize(strings, "theme"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                }
                return unit;
        }
    }
}
