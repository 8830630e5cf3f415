/*
 * Callbacks for a settings list. Variant 0 fills a LazyColumn with one row per FileRow entry.
 * Variants 1, 2 and all other values each turn an incoming Boolean into a new AppSettings through
 * copy$default and pass it to onSettingsChanged. The settings field is final, so repeated toggles
 * on one builder copy from the same snapshot until a new builder is made with the updated
 * settings.
 */
package app.files.ui;

import A.IndexedItemLambda;
import D1.IdLambda;
import T1.CollectionsKt;
import S1.Unit;
import f2.Function1;
import g2.Intrinsics;
import java.util.List;
import u.LazyListScope;

/**
 * Лямбды экрана настроек: наполнение LazyColumn строками записей
 * и переключатели логических флагов AppSettings.
 */
public final class SettingsListBuilder implements Function1 {
    public final int variant;
    public final AppSettings settings;
    public final Function1 onSettingsChanged;

    /**
     * Always uses variant 0, the list-building branch.
     */
    public SettingsListBuilder(AppSettings appSettings, Function1 function1) {
        this.variant = 0;
        this.settings = appSettings;
        this.onSettingsChanged = function1;
    }

    /**
     * The argument order differs from the other constructor; i picks a toggle branch.
     */
    public SettingsListBuilder(Function1 function1, AppSettings appSettings, int i) {
        this.variant = i;
        this.onSettingsChanged = function1;
        this.settings = appSettings;
    }

    @Override // f2.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Function1 function1 = this.onSettingsChanged;
        final AppSettings appSettings = this.settings;
        switch (i) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The entries are copied into a list once per call. The same list is handed to all
                // three lambdas passed to items, so index i names the same entry in each of them,
                // and the item count is the list size.
                final List list = CollectionsKt.toList(FileRow.getEntries());
                LazyColumn.items(list.size(), new IndexedItemLambda(25, new IdLambda(12), list), new ItemAccessLambda(4, list), new U.a_2(-632812321, new EntryRowLambda(list, appSettings, function1), true));
                return Unit.INSTANCE;
            case 1:
                final boolean booleanValue = ((Boolean) obj).booleanValue();
                // A fresh AppSettings is built from the stored snapshot and only handed to the
                // callback; nothing here is assigned back to settings.
                function1.invoke(AppSettings.copy$default(appSettings, null, null, null, null, booleanValue, false, false, 111));
                return Unit.INSTANCE;
            case 2:
                final boolean booleanValue2 = ((Boolean) obj).booleanValue();
                function1.invoke(AppSettings.copy$default(appSettings, null, null, null, null, false, booleanValue2, false, 95));
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, including negative values, takes this branch.
            default:
                final boolean booleanValue3 = ((Boolean) obj).booleanValue();
                function1.invoke(AppSettings.copy$default(appSettings, null, null, null, null, false, false, booleanValue3, 63));
                return Unit.INSTANCE;
        }
    }
}
