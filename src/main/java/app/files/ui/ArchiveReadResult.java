package app.files.ui;

import java.util.List;

/**
 * Result of reading an archive's entries.
 */
public final class ArchiveReadResult {
    /** Entries contained in the archive. */
    public final List items;
    /** Optional message associated with the archive read. */
    public final String message;

    /** Bit 1 of {@code i} defaults the items to an empty list, bit 2 the message to null. */
    public ArchiveReadResult(List items, String message, int i) {
        // Defaults are applied before the fields are assigned, so passing i = 3 always yields the
        // default items and a null message, whatever arguments were given.
        if ((i & 1) != 0) {
            items = T1.u_2.d;
        }
        message = (i & 2) != 0 ? null : message;
        g2.j_2.e(items, "items");
        this.items = items;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveReadResult)) {
            return false;
        }
        ArchiveReadResult that = (ArchiveReadResult) other;
        if (!g2.j_2.a(items, that.items)) {
            return false;
        }
        if (!g2.j_2.a(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        // A null message hashes as 0, keeping hashCode consistent with equals, which treats two
        // null messages as equal.
        result = 31 * result + (message == null ? 0 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ArchiveReadResult(items=" + items + ", message=" + message + ')';
    }
}
