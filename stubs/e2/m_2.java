// Stand-in for Kotlin's List.lastIndex under an obfuscated name.
package e2;

import java.util.List;

public final class m_2 {
    public static int O(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
