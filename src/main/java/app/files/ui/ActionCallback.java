/*
 * Runs one of five stored actions when a() is called, chosen by the kind given to the constructor;
 * callback and value are cast differently per kind, and every branch returns S1.n_2.a.
 */
package app.files.ui;

import java.util.ArrayList;

public final class ActionCallback implements f2.a_2 {
    public final Object callback;
    public final Object value;
    public final int kind;

    public ActionCallback(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // f2.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((f2.c_2) this.callback).i(((ArrayList) this.value));
                return S1.n_2.a;
            case 1: {
                ViewMode viewMode = ((ThemeSettings) ((M.b0_2) this.value).getValue()).viewMode;
                // LIST maps to GRID and every other mode to LIST, so settings holding GRID lead to
                // setViewMode(LIST).
                ViewMode toggled = viewMode == ViewMode.LIST ? ViewMode.GRID : ViewMode.LIST;
                ((BrowserViewModel) this.callback).setViewMode(toggled);
                return S1.n_2.a;
            }
            case 2:
                ((f2.c_2) this.callback).i(this.value);
                return S1.n_2.a;
            case 3: {
                // Kind 3 writes two holders: 1.0f into callback and an e0.c_2 built from 0L into
                // value.
                Float defaultValue = Float.valueOf(1.0f);
                ((M.b0_2) this.callback).setValue(defaultValue);
                ((M.b0_2) this.value).setValue(new e0.c_2(0L));
                return S1.n_2.a;
            }
            default: {
                // Any kind outside 0 to 3 lands here; value must hold a String or the cast throws.
                String string = o2.e_2.a0((String) ((M.b0_2) this.value).getValue()).toString();
                ((f2.c_2) this.callback).i(string);
                return S1.n_2.a;
            }
        }
    }
}
