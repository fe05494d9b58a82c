/*
 * Two-argument callback that forwards layout, modifier, the composer from its first argument and
 * adjusted flags to t2.a_2.g for kind 0 or to g0.c_2.e for any other kind, returning d2.o_2.a.
 */
package app.layout;

public final class ComposableUpdater extends r2.j_2 implements q2.e_2 {
    public final int kind;
    public final S.o_2 layout;
    public final O.a_2 modifier;
    public final int flags;

    public ComposableUpdater(S.o_2 layout, O.a_2 modifier, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.layout = layout;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed as a Number, so any other type throws
                // ClassCastException; its value never reaches the call.
                G.p_2 composer = (G.p_2) obj;
                ((Number) obj2).intValue();
                // The lowest bit of flags is set before G.d_2.S sees it, e.g. flags 6 becomes 7
                // and flags 7 stays 7.
                int updatedFlags = G.d_2.S(this.flags | 1);
                O.a_2 content = this.modifier;
                t2.a_2.g(this.layout, content, composer, updatedFlags);
                return d2.o_2.a;
            default:
                G.p_2 composer2 = (G.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = G.d_2.S(this.flags | 1);
                O.a_2 content2 = this.modifier;
                g0.c_2.e(this.layout, content2, composer2, updatedFlags2);
                return d2.o_2.a;
        }
    }
}
