// Stand-in for Compose's rowMeasurePolicy under a renamed name.
package layout;

public final class Rows {
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
