// Stand-in for Kotlin's closeFinally under an obfuscated name: closes after a failure, keeping
// the first error.
package c0;

import java.io.Closeable;

public final class a_2 {
    public static void o(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
