/*
 * Orders list items for sorting, with kind choosing both the element type and the rule: kinds 0 to
 * 4 pass the inverted isDirectory flags to G2.d_2.p, and kind 5 and every other value pass
 * lower-cased labels.
 */
package app.files.ui;

import java.util.Comparator;
import java.util.Locale;

public final class EntryComparator implements Comparator {
    public final int kind;

    /**
     * kind must match the elements sorted: 0 expects ArchiveItem, 1 to 4 FileEntry, and anything
     * else RootLocation; a mismatch throws ClassCastException.
     */
    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return G2.d_2.p(!((ArchiveItem) obj).isDirectory, !((ArchiveItem) obj2).isDirectory);
            case 1:
                return G2.d_2.p(!((FileEntry) obj).isDirectory, !((FileEntry) obj2).isDirectory);
            case 2:
                return G2.d_2.p(!((FileEntry) obj).isDirectory, !((FileEntry) obj2).isDirectory);
            case 3:
                return G2.d_2.p(!((FileEntry) obj).isDirectory, !((FileEntry) obj2).isDirectory);
            case 4:
                return G2.d_2.p(!((FileEntry) obj).isDirectory, !((FileEntry) obj2).isDirectory);
            case 5:
                String str = ((RootLocation) obj).label;
                // Locale.ROOT keeps lower-casing the same on every device; for example, labels "SD
                // Card" and "sd card" both reach p as "sd card".
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                g2.j_2.d(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((RootLocation) obj2).label.toLowerCase(locale);
                g2.j_2.d(lowerCase2, "toLowerCase(...)");
                return G2.d_2.p(lowerCase, lowerCase2);
            default:
                String str2 = ((RootLocation) obj).label;
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = str2.toLowerCase(locale2);
                g2.j_2.d(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((RootLocation) obj2).label.toLowerCase(locale2);
                g2.j_2.d(lowerCase4, "toLowerCase(...)");
                return G2.d_2.p(lowerCase3, lowerCase4);
        }
    }
}
