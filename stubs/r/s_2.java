// Stand-in for Compose's BoxWithConstraintsScope under an obfuscated name: a is the density, b
// the constraints (J0.a_2 reads them).
package r;

public final class s_2 {
    public final J0.b_2 a;
    public final long b;

    public s_2(J0.b_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
