/*
 * Holds state, sink, buffer, value and label between calls; l stores its argument in value, sets
 * the sign bit of label, then calls t2.a_2.l with three nulls and itself.
 */
package app.layout;

public final class ContinuationState extends j2.c_2 {
    public i0.A_2 state;
    public x.h0_2 sink;
    public i0.s_2 buffer;
    public Object value;
    public int label;

    public ContinuationState(h2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return t2.a_2.l(null, null, null, this);
    }
}
