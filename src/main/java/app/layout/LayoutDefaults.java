/*
 * Static constants built once at class load: the NaN offset that VectorConverter kind 0 returns, a
 * converter from VectorConverter kinds 0 and 1, and a 0.01 by 0.01 size packed by t2.a_2.d and
 * wrapped as defaultRect.
 */
package app.layout;

import m.l0;

public abstract class LayoutDefaults {
    public static final m.o_2 unspecifiedOffset = new m.o_2(Float.NaN, Float.NaN);
    public static final m.k0_2 vectorConverter;
    public static final long minimumSize;
    public static final m.U_2 defaultRect;

    static {
        VectorConverter toVector = VectorConverter.offsetConverter;
        VectorConverter fromVector = VectorConverter.sizeConverter;
        m.k0_2 baseConverter = l0.a;
        vectorConverter = new m.k0_2(toVector, fromVector);
        long size = t2.a_2.d(0.01f, 0.01f);
        minimumSize = size;
        defaultRect = new m.U_2(new Y.c_2(size));
    }
}
