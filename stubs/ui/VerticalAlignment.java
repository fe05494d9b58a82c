// Stand-in for Compose's alignments under a renamed name: an Android gravity.
package ui;

public final class VerticalAlignment {
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
