// Stand-in for Kotlin's MutableCollection.addAll under a renamed name.
package collections;

import java.util.Collection;

public final class MutableCollectionsKt {
    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
