// Stand-in for Kotlin's StringsKt under an obfuscated name: e0 splits on strings, h0 is
// substringAfterLast, k0 toIntOrNull, l0 trim, T isBlank.
package y2;

import java.util.List;

public final class o_2 {
    public static List<String> e0(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static String h0(String s, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static Integer k0(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }

    public static CharSequence l0(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s);
    }

    public static boolean T(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
