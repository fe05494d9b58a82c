// Stand-in for Compose's columnMeasurePolicy under an obfuscated name.
package r;

public final class t_2 {
    public static v_2 a(Object arrangement, Object alignment, G.p_2 composer, int changed) {
        return new v_2(arrangement, alignment);
    }
}
