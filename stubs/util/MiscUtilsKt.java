// Stand-in for a few Kotlin standard functions under a renamed name: coerceIn, listOf and
// Result's throwOnFailure (a plain value never fails here).
package util;

import java.util.List;

public final class MiscUtilsKt {
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwOnFailure(Object result) {
        c0.f_2.C(result);
    }
}
