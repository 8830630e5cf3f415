/*
 * Draws the list item at a given index as a storage category row. It shows that row's label, size
 * and icon against the sum of all six category sizes in stats.
 */
package app.files.ui;

import java.util.List;

/**
 * List item for one storage category row.
 */
public final class EntryListItemContent extends g2.k_2 implements f2.g_2 {
    public final List rows;
    public final StorageBreakdown stats;

    public EntryListItemContent(List list, StorageBreakdown storageBreakdown) {
        super(4);
        this.rows = list;
        this.stats = storageBreakdown;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        u.c_2 itemScope = (u.c_2) obj;
        int index = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Unset bits of changed are filled in: the bits of 6 from composer.f(itemScope) and the
        // bits of 48 from composer.d(index). Starting from 128 with both checks false, changed
        // becomes 146, so 146 & 147 equals 146 and the item is skipped if composer.x() holds.
        // Starting from 0 it becomes 18, and the row is drawn.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // Each row is read as d for the label, e for the size and f for the icon.
            S1.l_2 row = (S1.l_2) this.rows.get(index);
            composer.P(1375505070);
            String label = (String) row.d;
            long size = ((Number) row.e).longValue();
            StorageBreakdown storageBreakdown = this.stats;
            // The total is recomputed from stats on every draw as the sum of the six category
            // fields.
            BrowserUi.StorageCategoryRow(label, size, storageBreakdown.images + storageBreakdown.videos + storageBreakdown.audio + storageBreakdown.documents + storageBreakdown.archives + storageBreakdown.other, (l0.e_2) row.f, composer, 0);
            composer.p(false);
        }
        return S1.n_2.a;
    }
}
