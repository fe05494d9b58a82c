// Stand-in for Compose's PaddingValues under a renamed name: the padding a scaffold gives its body.
package layout;

public final class PaddingValues {
    public final float top;
    public final float bottom;

    public PaddingValues(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
