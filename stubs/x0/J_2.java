// Stand-in for Compose's TextStyle under an obfuscated name; the same style.
package x0;

public final class J_2 extends text.TextStyle {
    public J_2(float size, boolean bold) {
        super(size, bold);
    }
}
