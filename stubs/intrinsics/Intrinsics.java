// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name; hands on to the real class.
package intrinsics;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
