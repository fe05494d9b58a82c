// Stand-in for Compose's rememberComposableLambda under an obfuscated name.
package O;

public final class f_2 {
    public static a_2 b(int key, Object content, G.p_2 composer) {
        return new a_2(key, content);
    }
}
