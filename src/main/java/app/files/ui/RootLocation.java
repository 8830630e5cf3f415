/*
 * Immutable pair of a Uri and a label; its equality, hash and text depend on both fields.
 */
package app.files.ui;

import android.net.Uri;

/**
 * A browsable root location.
 */
public final class RootLocation {
    /** The location's URI. */
    public final Uri uri;
    /** The display name. */
    public final String label;

    public RootLocation(Uri uri, String label) {
        super();
        // g2.j_2.e runs on each argument with its parameter name before any field is assigned.
        g2.j_2.e(uri, "uri");
        g2.j_2.e(label, "label");
        this.uri = uri;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootLocation)) {
            return false;
        }
        RootLocation that = (RootLocation) other;
        if (!g2.j_2.a(uri, that.uri)) {
            return false;
        }
        if (!g2.j_2.a(label, that.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, and equal locations give equal hashes. With a uri
        // hash of 1 and a label hash of 2, the result is 31 * 1 + 2 = 33.
        int result = uri.hashCode();
        result = 31 * result + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output has the form RootLocation(uri=..., label=...) and uses the Uri's own text.
        StringBuilder sb = new StringBuilder("RootLocation(uri=");
        sb.append(uri);
        sb.append(", label=");
        sb.append(label);
        sb.append(')');
        return sb.toString();
    }
}
