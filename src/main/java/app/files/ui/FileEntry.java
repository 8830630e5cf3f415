/*
 * Immutable value holding one listed file's URI, name, MIME type, directory flag, size,
 * modification time and child count. Equality, hashing and toString all cover these seven fields.
 * getExtension derives a lowercase extension from the name on each call instead of storing it.
 */
package app.files.ui;

import android.net.Uri;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FileEntry {
    public final Uri uri;
    public final String name;
    public final String mimeType;
    public final boolean isDirectory;
    public final long size;
    public final long lastModified;
    public final int childCount;

    public FileEntry(Uri uri, String name, String mimeType, boolean isDirectory, long size, long lastModified, int childCount) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.isDirectory = isDirectory;
        this.size = size;
        this.lastModified = lastModified;
        this.childCount = childCount;
    }

    public final String getExtension() {
        String str = o2.e_2.X(this.name, '.', "");
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String lowerCase = str.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileEntry)) {
            return false;
        }
        FileEntry fileEntry = (FileEntry) obj;
        // Two entries are equal only when all seven fields match. The uri, name and mimeType
        // fields go through Intrinsics.areEqual, so a null mimeType on both sides counts as equal.
        return Intrinsics.areEqual(this.uri, fileEntry.uri) && Intrinsics.areEqual(this.name, fileEntry.name) && Intrinsics.areEqual(this.mimeType, fileEntry.mimeType) && this.isDirectory == fileEntry.isDirectory && this.size == fileEntry.size && this.lastModified == fileEntry.lastModified && this.childCount == fileEntry.childCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. A null
        // mimeType contributes 0, which matches the null-tolerant comparison in equals.
        int iHashCode = this.uri.hashCode() * 31;
        int iHashCode2 = (this.name.hashCode() + iHashCode) * 31;
        String str = this.mimeType;
        return Integer.hashCode(this.childCount) + A.d0_2.c(A.d0_2.c(A.d0_2.d((iHashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.isDirectory), 31, this.size), 31, this.lastModified);
    }

    @Override
    public final String toString() {
        return "FileEntry(uri=" + this.uri + ", name=" + this.name + ", mimeType=" + this.mimeType + ", isDirectory=" + this.isDirectory + ", size=" + this.size
                + ", lastModified=" + this.lastModified + ", childCount=" + this.childCount + ")";
    }
}
