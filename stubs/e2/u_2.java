// Stand-in for Kotlin's EmptyList under an obfuscated name: h is the empty list.
package e2;

import java.util.List;

public final class u_2 {
    public static final List h = kotlin.collections.CollectionsKt.emptyList();
}
