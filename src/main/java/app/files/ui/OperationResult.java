/*
 * Value pair holding whether an operation succeeded and a message about it, with equals, hashCode
 * and toString over both fields.
 */
package app.files.ui;

public final class OperationResult {
    public final boolean success;
    public final String message;

    /**
     * Parameters come in the order message then success, the reverse of the field order and of
     * toString.
     */
    public OperationResult(String message, boolean success) {
        g2.j_2.e(message, "message");
        this.success = success;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationResult)) {
            return false;
        }
        OperationResult operationResult = (OperationResult) obj;
        if (this.success != operationResult.success || !g2.j_2.a(this.message, operationResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is success's hash times 31 plus the message's hash.
        return this.message.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        return "OperationResult(success=" + this.success + ", message=" + this.message + ")";
    }
}
