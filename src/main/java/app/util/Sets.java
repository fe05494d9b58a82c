package app.util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A read-only set of the given elements, in their order; repeats count once.
 */
public final class Sets {
    public static Set of(Object[] elements) {
        return java.util.Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(elements)));
    }
}
