/*
 * Casts its argument to FileEntry, fails when it is null, and returns Unit with no other effect.
 * Both shared instances, kinds 0 and 1, behave the same, since the two switch branches are
 * identical.
 */
package app.files.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnitLambda implements Function1 {
   public static final UnitLambda ignoreFirst;
   public static final UnitLambda ignoreSecond;
   public final int kind;

   static {
      ignoreFirst = new UnitLambda(0);
      ignoreSecond = new UnitLambda(1);
   }

   public UnitLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object entry) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter((FileEntry)entry, "it");
         return Unit.INSTANCE;
      default:
         Intrinsics.checkNotNullParameter((FileEntry)entry, "it");
         return Unit.INSTANCE;
      }
   }
}
