// Stand-in for kotlin.jvm.internal.Intrinsics under an obfuscated name: a is areEqual, e is
// checkNotNullParameter.
package q2;

public final class Intrinsics {
    public static boolean a(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
