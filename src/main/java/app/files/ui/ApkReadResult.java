/*
 * Pairs optional APK metadata with an optional message, using value equality where either part may
 * be null.
 */
package app.files.ui;

import java.util.Objects;

public final class ApkReadResult {
    public final ApkMetadata metadata;
    public final String message;

    public ApkReadResult(ApkMetadata metadata, String message, int defaults) {
        // defaults is a bitmask: bit 1 forces metadata to null and bit 2 forces message to null,
        // whatever was passed; defaults 3 gives both null, 0 keeps both.
        ApkMetadata metadataValue = (defaults & 1) != 0 ? null : metadata;
        String messageValue = (defaults & 2) != 0 ? null : message;
        this.metadata = metadataValue;
        this.message = messageValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkReadResult)) {
            return false;
        }
        ApkReadResult that = (ApkReadResult) other;
        if (!Objects.equals(this.metadata, that.metadata)) {
            return false;
        }
        if (!Objects.equals(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ApkMetadata metadata = this.metadata;
        // A null part hashes as 0, matching equals, which treats two nulls as equal.
        int withMetadata = (metadata == null ? 0 : metadata.hashCode()) * 31;
        String message = this.message;
        return withMetadata + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApkReadResult(metadata=" + this.metadata + ", message=" + this.message + ")";
    }
}
