// Stand-in for Kotlin's IntRange under an obfuscated name.
package v2;

public final class d_2 extends b_2 {
    public d_2(int first, int last) {
        super(first, last, 1);
    }
}
