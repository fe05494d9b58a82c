// Stand-in for Compose's arrangements under a renamed name: a gap between children, centred
// children or the free space between them.
package layout;

public class SpacedArrangement {
    public final float spacing;
    public final int gravity;
    public final boolean spaceBetween;

    public SpacedArrangement(float spacing) {
        this(spacing, 0, false);
    }

    public SpacedArrangement(float spacing, int gravity, boolean spaceBetween) {
        this.spacing = spacing;
        this.gravity = gravity;
        this.spaceBetween = spaceBetween;
    }
}
