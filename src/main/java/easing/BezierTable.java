/*
 * Precomputes 101 samples of a cubic Bézier easing curve at class load and answers lookups by
 * linear interpolation between them. The static initializer fills table, and curveAt then reads it
 * to return the eased value and its slope as a CurvePoint.
 */
package easing;

import ranges.Ranges;

public abstract class BezierTable {
    public static final float[] table = new float[101];

    public static CurvePoint curveAt(float t) {
        float slope = 0.0f;
        float value = 1.0f;
        float t2 = Ranges.coerceIn(t, 0.0f, 1.0f);
        float steps = 100;
        // t is clamped to [0, 1] and scaled to a segment index. Example: t = 0.255 gives i = 25,
        // slope = (table[26] − table[25]) / 0.01 and value = table[25] + 0.005 · slope. At t = 1,
        // i is 100, so the method returns value 1 and slope 0.
        int i = (int) (steps * t2);
        if (i < 100) {
            float f = i / steps;
            int i2 = i + 1;
            float f2 = table[i];
            slope = (table[i2] - f2) / (i2 / steps - f);
            value = (t2 - f) * slope + f2;
        }
        return new CurvePoint(value, slope);
    }

    // Samples the cubic curve at 100 points, finding each parameter by bisection.
    static {
        float[] times = new float[101];
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float xMax = 1.0f;
            float tx;
            float inverseX;
            float weightX;
            float cubeX;
            while (true) {
                tx = (xMax - xMin) / 2.0f + xMin;
                inverseX = 1.0f - tx;
                weightX = tx * 3.0f * inverseX;
                cubeX = tx * tx * tx;
                // x(t) = 3t(1−t)²·0.175 + 3t²(1−t)·0.35 + t³. Bisection on t stops once x is
                // within 1e-5 of alpha.
                float x = (tx * 0.35000002f + inverseX * 0.175f) * weightX + cubeX;
                if (Math.abs(x - alpha) < 1e-05) {
                    break;
                }
                if (x > alpha) {
                    xMax = tx;
                    continue;
                }
                xMin = tx;
            }
            // table[i] is the curve's y, with control values 0.5 and 1, at the parameter whose x
            // equals i/100.
            table[i] = (inverseX * 0.5f + tx) * weightX + cubeX;
            float yMax = 1.0f;
            float ty;
            float inverseY;
            float weightY;
            float cubeY;
            while (true) {
                ty = (yMax - yMin) / 2.0f + yMin;
                inverseY = 1.0f - ty;
                weightY = ty * 3.0f * inverseY;
                cubeY = ty * ty * ty;
                float y = (inverseY * 0.5f + ty) * weightY + cubeY;
                if (Math.abs(y - alpha) < 1e-05) {
                    break;
                }
                if (y > alpha) {
                    yMax = ty;
                    continue;
                }
                yMin = ty;
            }
            times[i] = (ty * 0.35000002f + inverseY * 0.175f) * weightY + cubeY;
        }
        times[100] = 1.0f;
        // The final sample is fixed at 1 rather than solved.
        table[100] = 1.0f;
    }
}
