/*
 * Clamps a stored float into a non-empty float range, then writes it, together with that range and
 * a precision, as a v0.e_2 value through the key v0.p_2.c onto the receiver passed to i, returning
 * the unit value d2.o_2.a.
 */
package app.ui;

public final class CoerceFloatLambda extends r2.j_2 implements q2.c_2 {
    public final float value;
    public final w2.a_2 range;
    public final int precision;

    public CoerceFloatLambda(float value, w2.a_2 range, int precision) {
        super(1);
        this.value = value;
        this.range = range;
        this.precision = precision;
    }

    @Override
    public final Object i(Object sewp) {
        v0.i_2 props = (v0.i_2) sewp;
        Object companion = v0.e_2.d;
        Float value = this.value;
        w2.a_2 range = this.range;
        // An empty range has nothing to clamp into, so it is rejected before any comparison is
        // made.
        if (range.a()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        float start = range.a;
        // The value is replaced by start only when the two-way w2.a_2.b test puts it before start;
        // only otherwise is the end side checked, so at most one bound is applied.
        if (w2.a_2.b(value, start) && !w2.a_2.b(start, value)) {
            value = start;
        } else {
            float end = range.b;
            if (w2.a_2.b(end, value) && !w2.a_2.b(value, end)) {
                value = end;
            }
        }
        float floatValue = value.floatValue();
        int precision = this.precision;
        v0.e_2 rangeInfo = new v0.e_2(floatValue, range, precision);
        x2.d_2[] delegatedProperties = v0.r_2.a;
        v0.s_2 semanticsPropertyKey = v0.p_2.c;
        x2.d_2 delegatedProperty = v0.r_2.a[1];
        semanticsPropertyKey.a(props, rangeInfo);
        return d2.o_2.a;
    }
}
