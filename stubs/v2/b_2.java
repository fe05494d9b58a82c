// Stand-in for Kotlin's IntProgression under an obfuscated name: h first, i last, j step.
package v2;

public class b_2 {
    public final int h;
    public final int i;
    public final int j;

    public b_2(int first, int last, int step) {
        this.h = first;
        this.i = last;
        this.j = step;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).h == this.h && ((b_2) other).i == this.i && ((b_2) other).j == this.j;
    }

    @Override
    public int hashCode() {
        return (this.h * 31 + this.i) * 31 + this.j;
    }

    @Override
    public String toString() {
        return this.h + ".." + this.i;
    }
}
