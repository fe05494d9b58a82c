// Stand-in for Material's Surface under an obfuscated name: a frame in its colour holding the
// content.
package D;

import runtime.Composer;

public final class x1_2 {
    public static void a(S.o_2 modifier, w.d_2 shape, long color, long contentColor, float elevation, O.a_2 content, G.p_2 composer,
            int changed, int mask) {
        S.o_2 base = modifier == null ? ui.Modifier.NONE : modifier;
        Composer.Node inner = composer.collect(() -> content.run(composer, null));
        android.view.ViewGroup frame = composer.build(inner);
        composer.emit(frame, base.with(m -> {
            m.background = (int) color;
            m.corner = shape == null ? 0 : shape.radius;
        }));
    }
}
