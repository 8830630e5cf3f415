/*
 * Carries the outcome of a text read as an optional text and an optional message, with value
 * equality and hashing over both.
 */
package app.files.ui;

public final class TextReadResult {

    public final String text;
    public final String message;

    /**
     * Mask bit 1 discards the text argument and bit 2 the message, storing null instead; e.g. mask
     * 3 yields both null, and mask 2 keeps only the text.
     */
    public TextReadResult(int mask, String text, String message) {
        text = (mask & 1) != 0 ? null : text;
        message = (mask & 2) != 0 ? null : message;
        this.text = text;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextReadResult)) return false;
        TextReadResult result = (TextReadResult) obj;
        return
            g2.j_2.a(this.text, result.text) &&
            g2.j_2.a(this.message, result.message);
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        int hashCode = 0;
        // Null fields hash as 0, and the result is the text hash times 31 plus the message hash.
        int textHash = (text == null ? 0 : text.hashCode()) * 31;

        String message = this.message;
        if (message != null) {
            hashCode = message.hashCode();
        }

        return textHash + hashCode;
    }

    @Override
    public final String toString() {
        return "TextLoadResult(text=" + this.text + ", message=" + this.message + ")";
    }
}
