// Stand-in for Kotlin's collectionSizeOrDefault under a renamed name.
package collections;

public final class CollectionSizesKt {
    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
