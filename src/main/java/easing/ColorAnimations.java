/*
 * Returns animated color state inside a composition. It remembers a color-to-vector converter,
 * rebuilding it only when the color space of value changes or nothing is remembered yet, and hands
 * the target color, that converter and the spec to animateValueAsState.
 */
package easing;

import animation.AnimateAsState;
import animation.Converters;
import animation.Spec;
import animation.VectorConverter;

import foundation.IndexedFunction;

import graphics.ColorValue;

import runtime.ComposerHost;
import runtime.ComposerMarkers;
import runtime.ValueState;

public abstract class ColorAnimations {
    public static final ValueState colorAnimation(long value, Spec animationSpec, ComposerHost composer) {
        boolean changed = composer.changed(ColorValue.colorSpace(value));
        Object o = composer.rememberedValue();
        if (changed || o == ComposerMarkers.empty) {
            IndexedFunction temp = new IndexedFunction(16, ColorValue.colorSpace(value));
            VectorConverter factory = Converters.floatConverter;
            // ColorVectorConverter handles the forward direction, paired with a function built
            // from the target's color space.
            o = new VectorConverter(ColorVectorConverter.instance, temp);
            composer.updateRememberedValue(o);
        }

        return AnimateAsState.animateValueAsState(new ColorValue(value), (VectorConverter) o, animationSpec, "ColorAnimation", null, composer, 384);
    }
}
