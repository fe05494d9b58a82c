// Stand-in for Kotlin's IntProgressionIterator under an obfuscated name: j tells whether a
// next value is left, a() takes it.
package w2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Integer> {
    public final int last;
    public boolean j;
    public int next;

    public c_2(int first, int last) {
        this.last = last;
        this.next = first;
        this.j = first <= last;
    }

    public final int a() {
        if (!this.j) {
            throw new NoSuchElementException();
        }
        int value = this.next;
        this.j = value != this.last;
        this.next = value + 1;
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.j;
    }

    @Override
    public Integer next() {
        return a();
    }
}
