// Stand-in for Material's CircularProgressIndicator under an obfuscated name: a ProgressBar.
package D;

public final class A0_2 {
    public static void a(S.o_2 modifier, long color, float strokeWidth, long trackColor, int cap, G.p_2 composer, int changed, int mask) {
        composer.emit(new android.widget.ProgressBar(composer.context), modifier);
    }
}
