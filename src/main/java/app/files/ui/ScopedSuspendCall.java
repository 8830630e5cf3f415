/*
 * Forwards a collect call to delegate.k after wrapping the collector with the shared
 * SeedRepository: D1.p_2 for kind 0, StateSuspendCall with flag 0 for kind 1, and flag 1 for any
 * other kind.
 */
package app.files.ui;

public final class ScopedSuspendCall implements s2.d_2 {
    public final int kind;
    public final SeedRepository state;
    public final s2.d_2 delegate;

    public ScopedSuspendCall(s2.d_2 delegate, SeedRepository state, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    @Override // s2.d_2
    public final Object k(final s2.e_2 collector, W1.d_2 continuation) {
        switch (this.kind) {
            case 0:
                // A COROUTINE_SUSPENDED result from the delegate is passed up as is; any other
                // result is replaced with S1.n_2.a.
                return delegate.k(new D1.p_2(collector, state), continuation) == X1.a_2.COROUTINE_SUSPENDED ? X1.a_2.COROUTINE_SUSPENDED : S1.n_2.a;
            case 1:
                return delegate.k(new StateSuspendCall(collector, this.state, 0), continuation) == X1.a_2.COROUTINE_SUSPENDED ? X1.a_2.COROUTINE_SUSPENDED : S1.n_2.a;
            default:
                return this.delegate.k(new StateSuspendCall(collector, this.state, 1), continuation) == X1.a_2.COROUTINE_SUSPENDED ? X1.a_2.COROUTINE_SUSPENDED : S1.n_2.a;
        }
    }
}
