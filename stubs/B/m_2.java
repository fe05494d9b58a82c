// Stand-in for helpers under an obfuscated name: c folds a long into a data-class hash, p sets a
// node's key hash (which means nothing to the Compose stand-in).
package B;

public final class m_2 {
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void p(int hash, G.p_2 composer, int value, o0.h_2 setter) {
    }
}
