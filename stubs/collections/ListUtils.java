// Stand-in for Kotlin's List.lastIndex under a renamed name.
package collections;

import java.util.List;

public final class ListUtils {
    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
