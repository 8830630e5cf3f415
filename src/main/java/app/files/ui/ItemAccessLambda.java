/*
 * Reads the list element at the index it is given and returns null. The value from get is
 * discarded, so the call's only effect is that of List.get itself, such as an
 * IndexOutOfBoundsException for an index outside the list.
 */
package app.files.ui;

import java.util.List;

public final class ItemAccessLambda extends g2.k_2 implements f2.c_2 {
    /**
     * Every branch of i runs the same steps, so the value given here does not change what i does.
     */
    public final int variant;
    public final List $items;

    public ItemAccessLambda(int i, List list) {
        super(1);
        this.variant = i;
        this.$items = list;
    }

    @Override
    public final Object i(Object o) {
        switch (this.variant) {
            case 0:
                {
                    // The argument must be a Number; intValue turns it into the index, so a Long
                    // beyond int range is truncated before the lookup.
                    int index = ((Number) o).intValue();
                    this.$items.get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) o).intValue();
                    this.$items.get(index);
                    return null;
                }
            case 2:
                {
                    int index = ((Number) o).intValue();
                    this.$items.get(index);
                    return null;
                }
            case 3:
                {
                    int index = ((Number) o).intValue();
                    this.$items.get(index);
                    return null;
                }
            case 4:
                {
                    int index = ((Number) o).intValue();
                    this.$items.get(index);
                    return null;
                }
            case 5:
                {
                    int index = ((Number) o).intValue();
                    this.$items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) o).intValue();
                    this.$items.get(index);
                    return null;
                }
        }
    }
}
