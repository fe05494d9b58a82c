/*
 * Zero-argument supplier whose kind picks the result: nullAction, kind 0, always returns null,
 * while defaultAction and any other kind return B.k0_2.b; arity goes straight to super.
 */
package app.layout;

public final class NullableProvider extends r2.j_2 implements q2.a_2 {
    public final int kind;
    public static final NullableProvider nullAction = new NullableProvider(0, 0);
    public static final NullableProvider defaultAction = new NullableProvider(0, 1);

    public NullableProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return B.k0_2.b;
        }
    }
}
