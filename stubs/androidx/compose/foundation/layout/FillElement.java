// Stand-in for Compose's fill modifier element.
package androidx.compose.foundation.layout;

public final class FillElement extends S.o_2 {
    public FillElement(boolean width, boolean height) {
        this.fillWidth = width;
        this.fillHeight = height;
    }
}
