// Stand-in for a data-class hashing helper under an obfuscated name: folds an int into a hash.
package m;

public final class j_2 {
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
