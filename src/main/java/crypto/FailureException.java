/*
 * CauseException subtype that passes its message and cause straight through.
 */
package crypto;

public final class FailureException extends CauseException {
    public FailureException(String message, Exception exception) {
        super(message, exception);
    }
}
