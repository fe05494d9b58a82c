/*
 * Draws a speed chip's label as the scale followed by a multiplication sign.
 */
package app.accessibility;

import app.functions.Invoker2;

import kotlin.Unit;
import material.Texts;
import runtime.Composer;


public final class ScaleLabel implements Invoker2 {
    public final float scale;

    public ScaleLabel(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        Composer composer = (Composer) object;
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float scale = this.scale;
            // The cast truncates toward zero. 2.0 gives whole 2 and shows 2×, while 1.5 gives
            // whole 1, fails the equality and shows 1.5×.
            int whole = (int) scale;
            // Whole values are shown without a fraction
            Texts.text(scale == whole ? whole + "\u00d7" : scale + "\u00d7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
