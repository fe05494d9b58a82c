// Part of the Compose stand-in: what a column or row measure policy keeps (direction, spacing,
// alignment); the composer turns it into a LinearLayout.
package layout;

import android.view.Gravity;

public class LinearPolicy {
    public final boolean vertical;
    public final float spacing;
    public final boolean spaceBetween;
    public final int arrangementGravity;
    public final int alignmentGravity;

    public LinearPolicy(boolean vertical, Object arrangement, Object alignment) {
        SpacedArrangement spaced = (SpacedArrangement) arrangement;
        this.vertical = vertical;
        this.spacing = spaced.spacing;
        this.spaceBetween = spaced.spaceBetween;
        this.arrangementGravity = spaced.gravity;
        this.alignmentGravity = alignment == null ? 0 : ((ui.VerticalAlignment) alignment).gravity;
    }

    public final int gravity() {
        int along = this.vertical ? (this.arrangementGravity == Gravity.CENTER ? Gravity.CENTER_VERTICAL : 0)
                : (this.arrangementGravity == Gravity.CENTER ? Gravity.CENTER_HORIZONTAL : 0);
        return along | this.alignmentGravity;
    }
}
