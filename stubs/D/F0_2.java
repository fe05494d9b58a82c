// Stand-in for Material's Button (d) and TextButton (e) under an obfuscated name.
package D;

import app.functions.Invoker0;

public final class F0_2 {
    public static void d(Invoker0 onClick, S.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interaction, O.a_2 content, G.p_2 composer, int changed, int mask) {
        material.Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content, composer, changed, mask);
    }

    public static void e(Invoker0 onClick, S.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interaction, O.a_2 content, G.p_2 composer, int changed) {
        // Ignores enabled and passes true instead; Material's TextButton honours enabled and
        // blocks clicks when it is false.
        material.Buttons.textButton(onClick, modifier, true, shape, colors, elevation, border, padding, interaction, content, composer, changed);
    }
}
