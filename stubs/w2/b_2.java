// Stand-in for kotlin.ranges.IntRange under an obfuscated name.
package w2;

public final class b_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public b_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new c_2(this.first, this.last);
    }
}
