// Stand-in for Kotlin's CharsKt under a renamed name; hands on to the real function.
package core;

public final class CharsKt {
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
