/*
 * Zero-argument action over owner: kind 0 returns a fresh Y.c_2 holding the packed long currently
 * in owner.i, while every other kind clears owner.m_3 and returns d2.o_2.a.
 */
package app.layout;

public final class ResetAction extends r2.j_2 implements q2.a_2 {
    public final int kind;
    public final m.m_2 owner;

    public ResetAction(m.m_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new Y.c_2(((Y.c_2) this.owner.i.getValue()).a);
            case 1:
                this.owner.m_3 = false;
                return d2.o_2.a;
            default:
                this.owner.m_3 = false;
                return d2.o_2.a;
        }
    }
}
