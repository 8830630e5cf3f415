/*
 * Deferred action whose a() passes the captured ListingOptions value to onSelect through i().
 */
package app.files.ui;

public final class OptionSelectAction implements f2.a_2 {
    public final int kind;
    public final f2.c_2 onSelect;
    public final ListingOptions option;

    public OptionSelectAction(f2.c_2 function1, ListingOptions listingOptions, int kind) {
        this.kind = kind;
        this.onSelect = function1;
        this.option = listingOptions;
    }

    @Override
    public final Object a() {
        // Both branches make the same call, so the result does not depend on kind, and any kind
        // value is accepted.
        switch (this.kind) {
            case 0:
                this.onSelect.i(this.option);
                return S1.n_2.a;
            default:
                this.onSelect.i(this.option);
                return S1.n_2.a;
        }
    }
}
