// Stand-in for Compose's horizontal arrangement type under an obfuscated name.
package r;

public class b_2 extends layout.SpacedArrangement {
    public b_2(float spacing, int gravity) {
        super(spacing, gravity, false);
    }
}
