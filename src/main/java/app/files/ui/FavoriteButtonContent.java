/*
 * Builds composable content from the isFavorite flag: it chooses an icon and a localized label and
 * passes both to J.c1_2.a, returning Unit.
 */
package app.files.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoriteButtonContent implements Function2 {
   public final boolean isFavorite;
   public final BottomSheetState host;

   public FavoriteButtonContent(BottomSheetState host, boolean isFavorite) {
      this.isFavorite = isFavorite;
      this.host = host;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      M.p_2 composer = (M.p_2)composerObject;
      // Content is emitted only when this condition fails; otherwise composer.K() is called
      // instead.
      if ((((Number)changedFlags).intValue() & 3) == 2 && composer.x()) {
         composer.K();
      } else {
         boolean isFavorite = this.isFavorite;
         // The key starts as "unfavorite" and becomes "favorite" only when isFavorite is false;
         // the icon choice below follows the same flag.
         String labelKey = "unfavorite";
         if (!isFavorite) {
            labelKey = "favorite";
         }

         J.c1_2.a(isFavorite ? a.a_2.o() : G2.l_2.w(), StringLookup.localized(this.host, labelKey), null, 0L, composer, 0, 12);
      }

      return Unit.INSTANCE;
   }
}
