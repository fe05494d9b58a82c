// Stand-in for Compose's Spacer under an obfuscated name: a blank view of the modifier's size.
package r;

public final class c_2 {
    public static void b(G.p_2 composer, S.o_2 modifier) {
        composer.emit(new android.view.View(composer.context), modifier);
    }
}
