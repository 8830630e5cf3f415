/*
 * Holds byte totals for six content categories plus counts of files and folders as an immutable
 * value, with field-by-field equality, hashing and text form; the no-argument constructor gives an
 * all-zero breakdown.
 */
package app.files.ui;

public final class StorageBreakdown {
    public final long documents;
    public final long images;
    public final long videos;
    public final long audio;
    public final long archives;
    public final long other;
    public final int files;
    public final int folders;

    public StorageBreakdown() {
        this(0L, 0L, 0L, 0L, 0L, 0L, 0, 0);
    }

    public StorageBreakdown(long documents, long images, long videos, long audio, long archives, long other, int files, int folders) {
        this.documents = documents;
        this.images = images;
        this.videos = videos;
        this.audio = audio;
        this.archives = archives;
        this.other = other;
        this.files = files;
        this.folders = folders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageBreakdown)) {
            return false;
        }
        StorageBreakdown storageBreakdown = (StorageBreakdown) other;

        // Equality needs all eight fields to match, so two breakdowns with the same byte totals
        // but different file counts are unequal.
        return this.documents == storageBreakdown.documents &&
                this.images == storageBreakdown.images &&
                this.videos == storageBreakdown.videos &&
                this.audio == storageBreakdown.audio &&
                this.archives == storageBreakdown.archives &&
                this.other == storageBreakdown.other &&
                this.files == storageBreakdown.files &&
                this.folders == storageBreakdown.folders;
    }

    @Override
    public final int hashCode() {
        // Folds documents, images, videos, audio, archives and other in declaration order with
        // multiplier 31 via A.d0_2.c, then files via n.i_2.b, and adds the folders hash last,
        // drawing on the same eight fields that equals compares.
        int hashCode = A.d0_2.c(A.d0_2.c(A.d0_2.c(A.d0_2.c(A.d0_2.c(Long.hashCode(this.documents) * 31, 31,
                this.images), 31, this.videos), 31, this.audio), 31, this.archives), 31, this.other);
        int withFiles = n.i_2.b(this.files, hashCode, 31);

        return Integer.hashCode(this.folders) + withFiles;
    }

    @Override
    public final String toString() {
        // The text form names all eight fields in declaration order.
        return "StorageBreakdown(documents=" + this.documents + ", images=" + this.images + ", videos=" + this.videos + ", audio=" + this.audio + ", archives=" + this.archives + ", other=" + this.other + ", files=" + this.files + ", folders=" + this.folders + ")";
    }
}
