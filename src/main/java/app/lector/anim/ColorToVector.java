/*
 * Converts a t_2 by passing its packed long through t_2.a with a0.d_2.t and building a q_2 from
 * four floats of the result, with the t_2.d value first.
 */
package app.lector.anim;

import Z.t_2;

import m.q_2;

import r2.j_2;

public final class ColorToVector extends j_2 implements q2.c_2 {
	public static final ColorToVector INSTANCE = new ColorToVector(1);

	public ColorToVector(int arity) {
		super(arity);
	}

	@Override public final Object i(Object requiredStructure) {
		final long colorVal = ((t_2) requiredStructure).a;
		long colorSpace = t_2.a(colorVal, a0.d_2.t);
		float a = t_2.h(colorSpace);
		float b = t_2.g(colorSpace);
		float c = t_2.e(colorSpace);
		float d = t_2.d(colorSpace);
		return new q_2(d, a, b, c);
 	}
}
