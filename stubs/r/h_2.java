// Stand-in for Compose's spacedBy arrangement under an obfuscated name.
package r;

public final class h_2 extends b_2 {
    public h_2(float spacing) {
        super(spacing, 0);
    }
}
