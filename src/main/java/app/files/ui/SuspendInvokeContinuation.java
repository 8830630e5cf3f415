/*
 * Continuation object used to resume a suspended call of block.d. When resumed through l it
 * records the result, marks label, and re-enters the block, passing itself as the continuation.
 */
package app.files.ui;

import D1.p_2;
import W1.d_2;
import Y1.c_2;

public final class SuspendInvokeContinuation extends c_2 {
   public Object result;
   public int label;
   public final p_2 block;

   public SuspendInvokeContinuation(p_2 block, d_2 continuation) {
      super(continuation);
      this.block = block;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      // Setting the sign bit keeps the lower bits of label intact; block.d is then re-entered with
      // a null first argument.
      this.label |= Integer.MIN_VALUE;
      return this.block.d(null, this);
   }
}
