/*
 * Immutable failure variant of ImportResult that carries a message; two instances are equal
 * exactly when their messages are equal, and the hash is the message's own hash.
 */
package app.importer;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements ImportResult {
    public final String message;

    /**
     * A null message throws here, which lets hashCode and toString use the field without checks.
     */
    public FailedResult(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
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
        if (!Intrinsics.areEqual(this.message, failedResult.message)) {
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
