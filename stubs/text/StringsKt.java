// Stand-in for Kotlin's StringsKt under a renamed name; hands on to the real functions.
// lastIndexOf takes the default-mask form (ignoreCase false).
package text;

public final class StringsKt {
    public static CharSequence trim(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static int lastIndexOf(CharSequence s, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(s, c, startIndex, false);
    }
}
