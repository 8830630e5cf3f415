/*
 * Pushes a list into a b0_2 state holder when invoked. Case 0 stores the sole element as a
 * FileEntry, but only when the list holds exactly one item. Any other index stores the whole list.
 * Both return S1.n_2.a.
 */
package app.files.ui;

import java.util.ArrayList;

import M.b0_2;
import f2.a_2;

public final class StateUpdater implements a_2 {
   public final int caseIndex;
   public final ArrayList items;
   public final b0_2 state;

   public StateUpdater(ArrayList items, b0_2 state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.items = items;
      this.state = state;
   }

   @Override
   public final Object a() {
      switch (this.caseIndex) {
         case 0: {
            ArrayList items = this.items;
            // Only a single selected entry is stored.
            FileEntry entry = (FileEntry)(items.size() == 1 ? items.get(0) : null);
            // An empty list or one with two or more items leaves the state's current value
            // untouched.
            if (entry != null) {
               this.state.setValue(entry);
            }
            return S1.n_2.a;
         }
         default: {
            // The list object itself is stored, so later changes to it are visible through the
            // state.
            ArrayList items = this.items;
            this.state.setValue(items);
            return S1.n_2.a;
         }
      }
   }
}
