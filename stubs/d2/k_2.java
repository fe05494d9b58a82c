// Stand-in for kotlin.Result under an obfuscated name: wraps a value or a d2.j_2 failure.
package d2;

public final class k_2 {
    public final Object value;

    public k_2(Object value) {
        this.value = value;
    }

    // Result.exceptionOrNull of a raw result value.
    public static Throwable a(Object value) {
        return value instanceof j_2 ? ((j_2) value).exception : null;
    }
}
