/*
 * Reacts to each value passed to d according to the caseIndex chosen at construction. Case 0 saves
 * AppSettings through the view model's repository and then calls refresh. Case 1 stores the list
 * as items and calls update(false). Any other index sets the list into viewModel.flow. Every path
 * returns S1.n_2.a.
 */
package app.files.ui;

import java.util.List;

import W1.d_2;
import s2.e_2;

public final class SettingsCollector implements e_2 {
   public final int caseIndex;
   public final BrowserViewModel viewModel;

   public SettingsCollector(BrowserViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object d(Object value, d_2 continuation) {
      switch (this.caseIndex) {
         case 0: {
            AppSettings settings = (AppSettings)value;
            BrowserViewModel viewModel = this.viewModel;
            viewModel.repository.save(settings);
            viewModel.refresh();
            return S1.n_2.a;
         }
         case 1: {
            List list = (List)value;
            BrowserViewModel viewModel = this.viewModel;
            viewModel.items = list;
            viewModel.update(false);
            return S1.n_2.a;
         }
         default: {
            List list = (List)value;
            this.viewModel.flow.set(list);
            return S1.n_2.a;
         }
      }
   }
}
