// Stand-in for Compose's Constraints under an obfuscated name: the packed maximum width (high
// half) and height (low half) in pixels, Integer.MAX_VALUE for unbounded; c and d tell whether
// width and height are bounded, g and h give them.
package J0;

public final class a_2 {
    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int h(long constraints) {
        return (int) constraints;
    }
}
