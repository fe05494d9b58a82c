// Stand-in for Kotlin's Result helpers and files' root length under an obfuscated name: k and t
// are createFailure, q the length of a path's root; G remembers a scroll state and L makes a
// modifier scroll vertically.
package c0;

public final class f_2 {
    public static Object k(Throwable exception) {
        return new d2.j_2(exception);
    }

    public static Object t(Throwable exception) {
        return new d2.j_2(exception);
    }

    public static int q(String path) {
        return path.startsWith(java.io.File.separator) ? 1 : 0;
    }

    public static Object G(G.p_2 composer) {
        return composer.remember(Object::new);
    }

    public static S.o_2 L(S.o_2 modifier, Object scrollState) {
        return modifier.with(m -> m.scroll = true);
    }
}
