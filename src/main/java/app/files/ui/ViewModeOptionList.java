/*
 * Renders the grid cell at a given position. It takes that FileEntry from items and draws it with
 * SettingsComponentsKt.fileGridItem, handing over language, the result of isSelected, the hidden
 * flag and four callbacks. It follows the same flag handling as SelectableOptionList but takes a
 * v.j_2 scope and no compact flag.
 */
package app.files.ui;

import java.util.List;

public final class ViewModeOptionList extends g2.k_2 implements f2.g_2 {
    public final List items;
    public final FileRow language;
    public final f2.c_2 isSelected;
    public final boolean hidden;
    public final f2.c_2 onClick;
    public final f2.c_2 onLongClick;
    public final f2.c_2 onDismiss;
    public final f2.c_2 onChange;

    public ViewModeOptionList(List list, FileRow fileRow, f2.c_2 function1, boolean hidden, f2.c_2 function12, f2.c_2 function13, f2.c_2 function14, f2.c_2 function15) {
        super(4);
        this.items = list;
        this.language = fileRow;
        this.isSelected = function1;
        this.hidden = hidden;
        this.onClick = function12;
        this.onLongClick = function13;
        this.onDismiss = function14;
        this.onChange = function15;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        v.j_2 scope = (v.j_2) obj;
        int index = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Scope and index flag bits are filled in only when unset: 4 or 2 from composer.f, and 32
        // or 16 from composer.d.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The cell is bypassed through composer.K() only when the masked flags equal 146 and
        // composer.x() is true.
        if ((changed & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // index must lie within items or get throws, and isSelected must return a non-null
            // Boolean for each entry.
            FileEntry option = (FileEntry) this.items.get(index);
            composer.P(-1394886575);
            SettingsComponentsKt.fileGridItem(option, this.language, ((Boolean) this.isSelected.i(option)).booleanValue(), this.hidden, this.onClick, this.onLongClick, this.onDismiss, this.onChange, composer, 0);
            composer.p(false);
        }
        return S1.n_2.a;
    }
}
