// Stand-in for Compose runtime helpers under an obfuscated name: P is Updater.set, S passes
// change flags on.
package G;

public final class d_2 {
    public static void P(p_2 composer, Object value, Object setter) {
        composer.setOnNode(setter, value);
    }

    public static int S(int changed) {
        return changed;
    }
}
