package app.importer;

/**
 * A failed import with a non-null message; equality and hashCode depend on the message alone.
 */
public final class FailedResult implements ImportResult {
    public final String message;

    public FailedResult(String message) {
        q2.i_2.e(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        if (!q2.i_2.a(this.message, failedResult.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
