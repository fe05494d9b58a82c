// Stand-in for Kotlin's collectionSizeOrDefault under an obfuscated name.
package e2;

public final class n_2 {
    public static int W(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
