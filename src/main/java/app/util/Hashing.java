package app.util;

/**
 * Folds an int into a data-class hash: (hash + value) * multiplier.
 */
public final class Hashing {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
