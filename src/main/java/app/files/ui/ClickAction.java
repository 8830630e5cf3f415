/*
 * A callback that, when run, passes the stored entry's d value to onClick and returns S1.n_2.a.
 */
package app.files.ui;

public final class ClickAction implements f2.a_2 {
    public final int index;
    public final f2.c_2 onClick;
    public final S1.l_2 entry;

    public ClickAction(f2.c_2 onClick, S1.l_2 entry, int index) {
        this.index = index;
        this.onClick = onClick;
        this.entry = entry;
    }

    @Override
    public final Object a() {
        // Index 0 and every other index run the same steps, so the index does not change the
        // outcome.
        switch (this.index) {
            case 0: {
                Object value = entry.d;
                onClick.i(value);
                return S1.n_2.a;
            }
            default: {
                Object value = entry.d;
                onClick.i(value);
                return S1.n_2.a;
            }
        }
    }
}
