// Stand-in for small Compose and Kotlin helpers under a renamed name: updateKeyHash (the key hash
// means nothing here), string joins.
package support;

public final class Utils {
    public static void updateKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
    }

    public static String joinParts(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
