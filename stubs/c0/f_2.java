// Stand-in for Kotlin's Result helpers and files' root length under an obfuscated name: k and t
// are createFailure, C and J throwOnFailure, q the length of a path's root, p coerceIn; G
// remembers a scroll state and L makes a modifier scroll vertically.
package c0;

public final class f_2 {
    public static Object k(Throwable exception) {
        return new d2.j_2(exception);
    }

    public static Object t(Throwable exception) {
        return new d2.j_2(exception);
    }

    public static void C(Object result) {
        if (result instanceof d2.j_2) {
            f_2.<RuntimeException>sneaky(((d2.j_2) result).exception);
        }
    }

    public static void J(Object result) {
        C(result);
    }

    public static int q(String path) {
        return path.startsWith(java.io.File.separator) ? 1 : 0;
    }

    private static <T extends Throwable> void sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int p(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static Object G(G.p_2 composer) {
        return composer.remember(Object::new);
    }

    public static S.o_2 L(S.o_2 modifier, Object scrollState) {
        return modifier.with(m -> m.scroll = true);
    }
}
