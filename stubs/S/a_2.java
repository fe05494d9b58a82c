// Stand-in for Compose's materializeModifier under an obfuscated name: the chain as it is.
package S;

public final class a_2 {
    public static o_2 d(G.p_2 composer, o_2 modifier) {
        return modifier;
    }
}
