/*
 * On click, passes $onSelect a copy of the captured ListingOptions, made by ListingOptions.copy
 * with the row's ItemAccess as its third argument.
 */
package app.files.ui;

public final class PageSelectAction implements f2.a_2 {
    public final f2.c_2 $onSelect;
    public final ListingOptions $filterOption;
    public final ItemAccess $section;

    public PageSelectAction(f2.c_2 d, ListingOptions e, ItemAccess f) {
        this.$onSelect = d;
        this.$filterOption = e;
        this.$section = f;
    }

    @Override
    public final Object a() {
        ItemAccess f = this.$section;
        ListingOptions updated = ListingOptions.copy(this.$filterOption, null, null, f, null, false, false, false, 123);
        this.$onSelect.i(updated);
        return S1.n_2.a;
    }
}
