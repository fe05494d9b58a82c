// Stand-in for Kotlin's StringsKt under an obfuscated name: V splits on characters.
package z2;

import java.util.List;

public final class o_2 {
    public static List V(CharSequence s, char[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }
}
