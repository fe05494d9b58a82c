/*
 * Precomputes a 101-entry table of eased values for evenly spaced inputs and answers lookups from
 * it by linear interpolation. The static block runs once; for each input step of 0.01 it finds by
 * bisection the curve parameter whose x coordinate hits that input, and it stores the y coordinate
 * at that parameter. interpolate then finds the two table entries around its input and returns the
 * interpolated value together with the slope between them.
 */
package app.lector.anim;

public abstract class CubicBezierEasing {
    public static final float[] sampleTable = new float[101];

    static {
        float[] progTable = new float[101];

        // lower bounds of both bisections carry over from one sample to the next
        float low = 0.0F;
        float progLow = 0.0F;

        for (int index = 0; index < 100; index++) {
            // x and y are cubic Bezier coordinates in t with end points 0 and 1; x uses inner
            // control values 0.175 and 0.35, and y uses 0.5 and 1.
            float target = (float) index / 100;
            float high = 1.0F;
            float t;
            float inverse;
            float weight;
            float cube;

            // bisection for the curve parameter whose x matches the sample
            while (true) {
                t = (high - low) / 2.0F + low;
                inverse = 1.0F - t;
                weight = t * 3.0F * inverse;
                cube = t * t * t;
                float x = (t * 0.35000002F + inverse * 0.175F) * weight + cube;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            sampleTable[index] = (inverse * 0.5F + t) * weight + cube;

            float progHigh = 1.0F;
            float u;
            float uInverse;
            float uWeight;
            float uCube;

            while (true) {
                u = (progHigh - progLow) / 2.0F + progLow;
                uInverse = 1.0F - u;
                uWeight = u * 3.0F * uInverse;
                uCube = u * u * u;
                float y = (uInverse * 0.5F + u) * uWeight + uCube;
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    progHigh = u;
                    continue;
                }
                progLow = u;
            }
            progTable[index] = (u * 0.35000002F + uInverse * 0.175F) * uWeight + uCube;
        }

        progTable[100] = 1.0F;
        // The loop fills indexes 0 to 99 only, so the last entry is set directly to the curve's
        // end value.
        sampleTable[100] = 1.0F;
    }

    public static EasingResult interpolate(float f) {
        float velocity = 0.0F;
        float distance = 1.0F;
        final float progress = d2.c_2.t(f, 0.0F, 1.0F);
        // Example: progress 0.255 gives index 25; the slope is (sampleTable[26] - sampleTable[25])
        // / 0.01, and the result is sampleTable[25] plus 0.005 times that slope. Progress 1 gives
        // index 100, which skips the block and returns distance 1 with velocity 0.
        int index = (int)((sampleTable.length - 1) * progress);
        if (index < sampleTable.length - 1) {
            float linearProgress = index / (float) (sampleTable.length - 1);
            float nextLinearProgress = (index + 1) / (float) (sampleTable.length - 1);
            float value = sampleTable[index];
            float nextValue = sampleTable[index + 1];
            float durationRatio = nextLinearProgress - linearProgress;
            float valueDelta = nextValue - value;
            velocity = valueDelta / durationRatio;
            distance = (progress - linearProgress) * velocity + value;
        }

        return new EasingResult(distance, velocity);
    }
}
