/*
 * Forwards an input to target according to kind: kind 0 turns an i0.s_2 into a value through
 * i0.q_2.i and passes it to target.d, then calls a() on the input; any other kind passes a Y.c_2's
 * packed long to target.c.
 */
package app.layout;

public final class ValueSink extends r2.j_2 implements q2.c_2 {
    public final int kind;
    public final x.h0_2 target;

    public ValueSink(x.h0_2 target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                i0.s_2 input = (i0.s_2) obj;
                this.target.d(i0.q_2.i(input, false));
                input.a();
                return d2.o_2.a;
            default:
                long offset = ((Y.c_2) obj).a;
                this.target.c(offset);
                return d2.o_2.a;
        }
    }
}
