// Stand-in for Compose's Arrangement values under an obfuscated name: a is the start, c the top,
// e the centre.
package r;

public final class k_2 {
    public static final b_2 a = new b_2(0, 0);
    public static final b_2 c = new b_2(0, 0);
    public static final b_2 e = new b_2(0, android.view.Gravity.CENTER);
}
