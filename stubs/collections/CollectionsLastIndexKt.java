// Stand-in for Kotlin's List.lastIndex under a renamed name.
package collections;

import java.util.List;

public final class CollectionsLastIndexKt {
    public static int getLastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
