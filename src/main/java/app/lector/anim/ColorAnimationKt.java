/*
 * Builds a remembered converter pair and passes it to m.h_2.b, together with the target wrapped in
 * t_2 and the given spec, under the label "ColorAnimation".
 */
package app.lector.anim;

import B.f0_2;

import G.V0_2;
import G.l_2;
import G.p_2;

import Z.t_2;

import m.C_2;
import m.k0_2;
import m.l0;

public abstract class ColorAnimationKt {

    public static final V0_2 colorAnimation(final long targetValue,
        final C_2 animationSpec, p_2 composer) {
        // The converter is rebuilt and stored only when composer.f reports the color space from
        // t_2.f(targetValue) as changed, or when the slot still holds l_2.a; otherwise the stored
        // converter is reused.
        boolean changed = composer.f(t_2.f(targetValue));
        Object rememberedConverter = composer.G();
        if (changed || rememberedConverter == l_2.a) {
            final a0.c_2 targetColorSpace = t_2.f(targetValue);
            ColorToVector toVector = ColorToVector.INSTANCE;
            f0_2 fromVector = new f0_2(16, targetColorSpace);
            k0_2 colorConverters = l0.a;
            k0_2 converter = new k0_2(toVector, fromVector);
            composer.a0(converter);
            rememberedConverter = converter;
        }

        return m.h_2.b(new t_2(targetValue),
            (k0_2) rememberedConverter, animationSpec,
            "ColorAnimation",
            null, composer, 384);
    }
}
