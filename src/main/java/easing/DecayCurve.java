/*
 * Models a fling decay. magnitude is fixed from the screen density at construction; logDecay takes
 * ln(|time|·0.35 / (coefficient·magnitude)); sample turns that log into a value and a duration in
 * milliseconds.
 */
package easing;

import unit.ScreenDensity;

public final class DecayCurve {
    public final float coefficient;
    public final float magnitude;

    public DecayCurve(float coefficient, ScreenDensity density) {
        this.coefficient = coefficient;
        float pixels = density.density();
        float f = FlingConstants.decelerationRate;
        this.magnitude = pixels * 386.0878f * 160.0f * 0.84f;
    }

    public final double logDecay(float time) {
        float[] table = BezierTable.table;
        float scale = this.coefficient * magnitude;
        return Math.log((double) (Math.abs(time) * 0.35f) / scale);
    }

    public final FlingSample sample(float time) {
        double decay = logDecay(time);
        double rate = FlingConstants.decelerationRate;
        double rateMinusOne = rate - 1.0;
        double scale = coefficient * magnitude;
        // With rate r, value = scale·e^(r/(r−1)·decay) and durationMillis = 1000·e^(decay/(r−1)),
        // truncated to long.
        float value = (float) (Math.exp(rate / rateMinusOne * decay) * scale);
        long durationMillis = (long) (Math.exp(decay / rateMinusOne) * 1000.0);
        return new FlingSample(time, value, durationMillis);
    }
}
