// Stand-in for Compose's Composer.Empty under an obfuscated name; the same marker.
package G;

public final class l_2 {
    public static final W_2 a = runtime.Composers.EMPTY;
}
