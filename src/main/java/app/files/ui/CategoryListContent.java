/*
 * Builds a storage screen inside the list scope passed to i: a header, an optional notice, a
 * summary, a section header, then one row for each file category taken from a StorageBreakdown.
 * The fixed parts go to u.g_2.D one by one, and the category rows go to listScope.E as a single
 * batch.
 */
package app.files.ui;

import java.util.List;

public final class CategoryListContent implements f2.c_2 {
    public final boolean context;
    public final BottomSheetState viewModel;
    public final StorageBreakdown items;
    public final NamedItem onSelect;

    public CategoryListContent(boolean context, BottomSheetState viewModel, StorageBreakdown items, NamedItem onSelect) {
        this.context = context;
        this.viewModel = viewModel;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object i(Object o) {
        u.g_2 listScope = (u.g_2) o;
        NamedItem onSelect = this.onSelect;
        BottomSheetState viewModel = this.viewModel;
        StorageHeader header = new StorageHeader(viewModel, onSelect);
        u.g_2.D(listScope, new U.a_2(1545239145, header, true));
        // The notice goes between the header and the summary only when the context flag is true.
        if (context) {
            u.g_2.D(listScope, FileScreenSingletons.noticeItem);
        }
        S1.l_2[] categories = new S1.l_2[6];
        StorageBreakdown breakdown = this.items;
        StorageSummaryContent summary = new StorageSummaryContent(viewModel, breakdown, 1);
        u.g_2.D(listScope, new U.a_2(-2001295598, summary, true));
        SectionHeader sectionHeader = new SectionHeader(viewModel, 24);
        u.g_2.D(listScope, new U.a_2(22203953, sectionHeader, true));
        // Each entry pairs a localized label with the matching breakdown field and a value from a
        // static call. The array order sets the row order, from documents first to other last.
        categories[0] = new S1.l_2(LocalizedStrings.get(viewModel, "documents"), breakdown.documents, a.a_2.q());
        categories[1] = new S1.l_2(LocalizedStrings.get(viewModel, "images"), breakdown.images, i2.a_2.t());
        categories[2] = new S1.l_2(LocalizedStrings.get(viewModel, "videos"), breakdown.videos, i2.a_2.y());
        categories[3] = new S1.l_2(LocalizedStrings.get(viewModel, "audio"), breakdown.audio, G2.d_2.y());
        categories[4] = new S1.l_2(LocalizedStrings.get(viewModel, "archives"), breakdown.archives, o0.c_2.G());
        categories[5] = new S1.l_2(LocalizedStrings.get(viewModel, "other"), breakdown.other, o0.c_2.I());
        List list = T1.n_2.K(categories);
        D1.c_2 keySource = new D1.c_2(5);
        int size = list.size();
        // The size, key, content type and row renderer are all built from this one list, so they
        // stay in step when entries are added or removed.
        A.Y_2 key = new A.Y_2(27, keySource, list);
        ListContentType contentType = new ListContentType(6, list);
        CategoryRow row = new CategoryRow(list, breakdown);
        listScope.E(size, key, contentType, new U.a_2(-632812321, row, true));
        return S1.n_2.a;
    }
}
