/*
 * Value record for one entry inside an archive: its name, its size and compressed size, and
 * whether it is a directory. equals, hashCode and toString all cover the same four fields.
 */
package app.files.ui;

public final class ArchiveItem {
    public final String name;
    public final long size;
    public final long compressedSize;
    public final boolean isDirectory;

    public ArchiveItem(String name, long size, long compressedSize, boolean isDirectory) {
        this.name = name;
        this.size = size;
        this.compressedSize = compressedSize;
        this.isDirectory = isDirectory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveItem)) {
            return false;
        }
        ArchiveItem archiveItem = (ArchiveItem) obj;
        // name is compared through g2.j_2.a, while both sizes and the directory flag are compared
        // directly.
        if (!g2.j_2.a(this.name, archiveItem.name) || this.size != archiveItem.size || this.compressedSize != archiveItem.compressedSize || this.isDirectory != archiveItem.isDirectory) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so hashCode throws NullPointerException for an item
        // whose name is null.
        return Boolean.hashCode(this.isDirectory) + A.d0_2.c(A.d0_2.c(this.name.hashCode() * 31, 31, this.size), 31, this.compressedSize);
    }

    @Override
    public final String toString() {
        return "ArchiveItem(name=" + this.name + ", size=" + this.size + ", compressedSize=" + this.compressedSize + ", isDirectory=" + this.isDirectory + ")";
    }
}
