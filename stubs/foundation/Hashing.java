// Stand-in for data-class hashing helpers under a renamed name: fold a boolean or a float into a
// hash.
package foundation;

public final class Hashing {
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
