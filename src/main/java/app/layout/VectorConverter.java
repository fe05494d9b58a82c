/*
 * Converts between Y.c_2's packed long and the two-float m.o_2: kind 0 unpacks, kind 1 packs, and
 * kind 2 ignores its input and returns d2.o_2.a. LayoutDefaults pairs kinds 0 and 1 into its
 * vectorConverter.
 */
package app.layout;

public final class VectorConverter extends r2.j_2 implements q2.c_2 {
    public static final VectorConverter offsetConverter = new VectorConverter(1, 0);
    public static final VectorConverter sizeConverter = new VectorConverter(1, 1);
    public static final VectorConverter rectConverter = new VectorConverter(1, 2);
    public final int kind;

    public VectorConverter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                long packed = ((Y.c_2) obj).a;
                // Packed values that t2.a_2.C rejects become the shared NaN pair from
                // LayoutDefaults instead of being unpacked.
                if (!t2.a_2.C(packed)) {
                    return LayoutDefaults.unspecifiedOffset;
                }
                return new m.o_2(Y.c_2.d(packed), Y.c_2.e(packed));
            case 1:
                m.o_2 vector = (m.o_2) obj;
                return new Y.c_2(t2.a_2.d(vector.a, vector.b));
            default:
                D0.A_2 ignored = (D0.A_2) obj;
                return d2.o_2.a;
        }
    }
}
