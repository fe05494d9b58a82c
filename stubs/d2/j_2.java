// Stand-in for Kotlin's Result.Failure under an obfuscated name: holds the caught exception.
package d2;

public final class j_2 {
    public final Throwable exception;

    public j_2(Throwable exception) {
        this.exception = exception;
    }
}
