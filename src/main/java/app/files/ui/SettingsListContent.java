/*
 * Fills a LazyColumn scope with one of three bodies, chosen by caseIndex. Cases 0 and 1 add one
 * header section followed by one keyed entry per list item, drawn by ApkItemsContent. The default
 * case adds a fixed run of settings rows for an AppSettings value. The generic fields hold
 * different types depending on which constructor ran.
 */
package app.files.ui;

import java.util.List;

import M.b0_2;
import U.a_2;
import f2.c_2;
import u.g_2;

/**
 * items and onAction are typed as Object because their content depends on the case: a List and a
 * callback for cases 0 and 1, an AppSettings and a b0_2 for case 2.
 */
public final class SettingsListContent implements c_2 {
   public final int caseIndex;
   public final BottomSheetState viewModel;
   public final Object items;
   public final Object onAction;
   public final c_2 onSelect;

   /**
    * Always creates the settings body: caseIndex is fixed at 2, settings is stored in items and
    * state in onAction.
    */
   public SettingsListContent(
      BottomSheetState viewModel,
      AppSettings settings,
      b0_2 state,
      c_2 onSelect
   ) {
      this.caseIndex = 2;
      this.viewModel = viewModel;
      this.items = settings;
      this.onAction = state;
      this.onSelect = onSelect;
   }

   /**
    * Used for the list bodies; caseIndex should be 0 or 1, since any other value falls through to
    * the default case and miscasts a List as AppSettings.
    */
   public SettingsListContent(
      List items, BottomSheetState viewModel, c_2 onSelect, c_2 onAction, int caseIndex
   ) {
      this.caseIndex = caseIndex;
      this.items = items;
      this.viewModel = viewModel;
      this.onSelect = onSelect;
      this.onAction = onAction;
   }

   @Override
   public final Object i(Object scopeObject) {
      int caseIndex = this.caseIndex;
      g_2 scope = (g_2)scopeObject;
      switch (caseIndex) {
         // Adds a SectionLambda(10) header, then items.size() entries, using key and type lambdas
         // built from D1.c_2(8) and ItemTypeLambda(3) over the same list.
         case 0: {
            g2.j_2.e(scope, "$this$LazyColumn");
            BottomSheetState viewModel = this.viewModel;
            g_2.D(scope, new a_2(297161240, new SectionLambda(viewModel, 10), true));
            D1.c_2 keyFactory = new D1.c_2(8);
            List items = (List)this.items;
            scope.E(items.size(), new A.Y_2(24, keyFactory, items), new ItemTypeLambda(3, items), new a_2(-632812321, new ApkItemsContent(items, this.onSelect, (c_2)this.onAction, viewModel), true));
            return S1.n_2.a;
         }
         // Differs from case 0 in its section (17), its key and type selectors (7, 26, 5), and in
         // passing the view model second to the ApkItemsContent constructor.
         case 1: {
            g2.j_2.e(scope, "$this$LazyColumn");
            BottomSheetState viewModel = this.viewModel;
            g_2.D(scope, new a_2(383951929, new SectionLambda(viewModel, 17), true));
            D1.c_2 keyFactory = new D1.c_2(7);
            List items = (List)this.items;
            scope.E(items.size(), new A.Y_2(26, keyFactory, items), new ItemTypeLambda(5, items), new a_2(-632812321, new ApkItemsContent(items, viewModel, this.onSelect, (c_2)this.onAction), true));
            return S1.n_2.a;
         }
         // Each g_2.D call adds one entry, so the order of these calls is the on-screen order.
         // Three ThemeColorLanguageItems rows share settings and state, and three
         // ToggleSettingsItems rows share onSelect.
         default: {
            g2.j_2.e(scope, "$this$LazyColumn");
            BottomSheetState viewModel = this.viewModel;
            g_2.D(scope, new a_2(-44575743, new SectionLambda(viewModel, 21), true));
            g_2.D(scope, new a_2(-728278280, new SectionLambda(viewModel, 22), true));
            AppSettings settings = (AppSettings)this.items;
            b0_2 state = (b0_2)this.onAction;
            g_2.D(scope, new a_2(-1088737991, new ThemeColorLanguageItems(viewModel, settings, state, 0), true));
            g_2.D(scope, new a_2(-1449197702, new ThemeColorLanguageItems(viewModel, settings, state, 1), true));
            g_2.D(scope, new a_2(-1809657413, new ThemeColorLanguageItems(viewModel, settings, state, 2), true));
            g_2.D(scope, new a_2(2124850172, new SectionLambda(viewModel, 23), true));
            c_2 onSelect = this.onSelect;
            g_2.D(scope, new a_2(1764390461, new ToggleSettingsItems(viewModel, settings, onSelect, 0), true));
            g_2.D(scope, new a_2(1403930750, new ToggleSettingsItems(viewModel, settings, onSelect, 1), true));
            g_2.D(scope, new a_2(1043471039, new ToggleSettingsItems(viewModel, settings, onSelect, 2), true));
            g_2.D(scope, new a_2(683011328, new SectionLambda(viewModel, 18), true));
            g_2.D(scope, new a_2(764544186, new SectionLambda(viewModel, 20), true));
            return S1.n_2.a;
         }
      }
   }
}
