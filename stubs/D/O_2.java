// Stand-in for Material's ColorScheme under an obfuscated name: d error text, h the highlighted
// sentence, n other sentences, s muted text.
package D;

public final class O_2 extends material.Colors {
    public final long d = 0xFFB3261EL;
    public final long h = 0xFFFFE082L;
    public final long n = 0xFFFFFFFFL;
    public final long s = 0xFF5F6368L;
}
