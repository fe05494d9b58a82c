// Stand-in for Kotlin helpers under an obfuscated name: M is `until` (an int range), s closes a
// PDF document after a failure, keeping the first error.
package d2;

public final class c_2 {
    public static w2.b_2 M(int from, int until) {
        return new w2.b_2(from, until - 1);
    }

    public static void s(M1.a_2 document, Throwable cause) {
        try {
            document.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
