/*
 * a() returns the compressed size as a fraction of size, boxed as a Float.
 */
package app.files.ui;

public final class CompressionRatio implements f2.a_2 {
    public final long size;
    public final long compressedSize;

    public CompressionRatio(long size, long compressedSize) {
        this.size = size;
        this.compressedSize = compressedSize;
    }

    @Override
    public final Object a() {
        long total = this.size;
        // A zero size yields 0.0 instead of Infinity or NaN; for example, size 200 and
        // compressedSize 50 give 0.25.
        return total == 0L ? Float.valueOf(0.0f) : Float.valueOf((float) this.compressedSize / total);
    }
}
