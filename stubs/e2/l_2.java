// Stand-in for Kotlin's CollectionsKt under an obfuscated name: f0 is joinToString (default-mask
// form) or sortedWith; X is getOrNull.
package e2;

import java.util.Comparator;
import java.util.List;

public final class l_2 {
    public static String f0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    public static List f0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Object X(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
