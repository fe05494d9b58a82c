// Stand-in for Compose's rowMeasurePolicy under an obfuscated name.
package r;

public final class Q_2 {
    public static S_2 a(Object arrangement, Object alignment, G.p_2 composer, int changed) {
        return new S_2(arrangement, alignment);
    }
}
