// Stand-in for a data-class hashing helper under an obfuscated name: folds a long into a hash.
package B;

public final class m_2 {
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
