// Stand-in for Compose's weight modifier element.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends S.o_2 {
    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
    }
}
