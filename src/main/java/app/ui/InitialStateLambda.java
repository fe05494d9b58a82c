/*
 * Zero-argument factory that returns a new InitialValueState seeded with the captured int on every
 * call.
 */
package app.ui;

public final class InitialStateLambda extends r2.j_2 implements q2.a_2 {
    public final int initial;

    public InitialStateLambda(int initial) {
        super(0);
        this.initial = initial;
    }

    @Override
    public final Object a() {
        return new InitialValueState(this.initial);
    }
}
