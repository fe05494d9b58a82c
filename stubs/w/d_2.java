// Stand-in for Compose's rounded-corner shape under an obfuscated name.
package w;

public final class d_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
