/*
 * Measures every child with the same constraints and reports a size made of the largest h and the
 * largest i among the results, then places all of them at 0, 0 through PlaceableAction kind 0.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements m0.E_2 {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final m0.F_2 c(m0.G_2 scope, List list, long constraints) {
        ArrayList placeables = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            placeables.add(((m0.D_2) list.get(i)).a(constraints));
        }
        int size2 = placeables.size();
        // Both maxima start at 0, so an empty child list gives 0 and 0; h values 30 and 20 with i
        // values 10 and 40 give 30 and 40.
        Integer maxWidth = 0;
        for (int i2 = 0; i2 < size2; i2++) {
            m0.M_2 placeable = (m0.M_2) placeables.get(i2);
            maxWidth = Integer.valueOf(Math.max(maxWidth.intValue(), placeable.h));
        }
        int width = maxWidth.intValue();
        int size3 = placeables.size();
        Integer maxHeight = 0;
        for (int i3 = 0; i3 < size3; i3++) {
            m0.M_2 placeable2 = (m0.M_2) placeables.get(i3);
            maxHeight = Integer.valueOf(Math.max(maxHeight.intValue(), placeable2.i));
        }
        return scope.N(width, maxHeight.intValue(), e2.v_2.h, new PlaceableAction(0, placeables));
    }
}
