// Stand-in for Compose's AnnotatedString under an obfuscated name: a is the text.
package x0;

public final class f_2 {
    public final String a;

    public f_2(String text) {
        this.a = text;
    }
}
