// Stand-in for Compose's Density under an obfuscated name: G turns dp into pixels, d0 pixels into
// dp.
package J0;

public final class b_2 {
    public final float density;

    public b_2(float density) {
        this.density = density;
    }

    public final float G(float dp) {
        return dp * this.density;
    }

    public final float d0(int px) {
        return px / this.density;
    }
}
