// Stand-in for Kotlin's ClosedFloatingPointRange under a renamed name.
package ranges;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
