// Stand-in for Kotlin's `until` (an int range) under an obfuscated name.
package d2;

public final class c_2 {
    public static w2.b_2 M(int from, int until) {
        return new w2.b_2(from, until - 1);
    }
}
