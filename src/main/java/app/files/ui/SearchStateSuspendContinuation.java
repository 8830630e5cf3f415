/*
 * Continuation tied to a StateSuspendCall: on resume l stores the result, sets the top bit of
 * stateBits and re-enters owner.d with null and itself.
 */
package app.files.ui;

public final class SearchStateSuspendContinuation extends Y1.c_2 {
    public Object result;
    public int stateBits;
    public final StateSuspendCall owner;

    public SearchStateSuspendContinuation(StateSuspendCall stateSuspendCall, W1.d_2 continuation) {
        super(continuation);
        this.owner = stateSuspendCall;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
