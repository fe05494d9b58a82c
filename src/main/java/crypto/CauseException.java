/*
 * Checked exception that keeps a message and returns the supplied exception from getCause.
 */
package crypto;

public class CauseException extends Exception {
    public final Exception cause;

    public CauseException(String message, Exception exception) {
        super(message);
        this.cause = exception;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
