// Stand-in for Compose's columnMeasurePolicy under a renamed name.
package layout;

public final class Columns {
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
