/*
 * Single shared converter that turns a ColorValue into a Vector4, after converting the packed
 * color to OKLab.
 */
package easing;

import animation.Vector4;

import colorspace.ColorModels;

import app.functions.Invoker1;

import graphics.ColorValue;

import lang.Lambda;

public final class ColorVectorConverter extends Lambda implements Invoker1 {
    public static final ColorVectorConverter instance = new ColorVectorConverter(1);

    @Override
    public final Object transform(Object o) {
        long l = ColorValue.convert(((ColorValue) o).value, ColorModels.oklab);
        // Alpha goes first, then the values read through the red, green and blue accessors of the
        // converted color.
        return new Vector4(ColorValue.alpha(l), ColorValue.red(l), ColorValue.green(l), ColorValue.blue(l));
    }

    public ColorVectorConverter(int arity) {
        super(arity);
    }
}
