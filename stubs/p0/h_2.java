// Stand-in for Compose's ClipboardManager under an obfuscated name: a() is the text on the
// clipboard, or null.
package p0;

public interface h_2 {
    x0.f_2 a();
}
