// Stand-in for a data-class hashing helper under a renamed name: folds an int into a hash.
package animation;

public final class IntHashing {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
