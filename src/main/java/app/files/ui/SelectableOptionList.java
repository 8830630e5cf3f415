/*
 * Renders the list item at a given position. It takes that FileEntry from items and draws it with
 * SettingsComponentsKt.fileListItem, passing the captured language, compact flag, show-hidden flag
 * and four callbacks. Selection is not stored here: isSelected is asked about the entry on each
 * render, so the row follows whatever that function returns.
 */
package app.files.ui;

import java.util.List;

public final class SelectableOptionList extends g2.k_2 implements f2.g_2 {
    public final List items;
    public final FileRow language;
    public final boolean compact;
    public final f2.c_2 isSelected;
    public final boolean showHidden;
    public final f2.c_2 onItemClick;
    public final f2.c_2 onItemLongClick;
    public final f2.c_2 onDismiss;
    public final f2.c_2 onSettingsChange;

    public SelectableOptionList(List list, FileRow fileRow, boolean compact, f2.c_2 function1, boolean showHidden, f2.c_2 function12, f2.c_2 function13, f2.c_2 function14, f2.c_2 function15) {
        super(4);
        this.items = list;
        this.language = fileRow;
        this.compact = compact;
        this.isSelected = function1;
        this.showHidden = showHidden;
        this.onItemClick = function12;
        this.onItemLongClick = function13;
        this.onDismiss = function14;
        this.onSettingsChange = function15;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        u.c_2 scope = (u.c_2) obj;
        int index = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller left them unset (bits 6 and 48 both zero), the flag bits for scope and
        // index are filled in: 4 or 32 when composer.f or composer.d report true, otherwise 2 or
        // 16.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Drawing is bypassed through composer.K() only when the masked flags equal 146 and
        // composer.x() is true; for example, flags 2|16|128 = 146 take that path.
        if ((changed & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // index must lie within items, since List.get throws IndexOutOfBoundsException
            // otherwise.
            FileEntry entry = (FileEntry) this.items.get(index);
            composer.P(-1395454712);
            // isSelected must return a Boolean; the cast fails on any other type and unboxing
            // fails on null.
            SettingsComponentsKt.fileListItem(entry, this.language, this.compact, ((Boolean) this.isSelected.i(entry)).booleanValue(), this.showHidden, this.onItemClick, this.onItemLongClick, this.onDismiss, this.onSettingsChange, composer, 0);
            composer.p(false);
        }
        return S1.n_2.a;
    }
}
