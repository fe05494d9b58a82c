/*
 * Element carrying whatever key its constructor receives; the static KeyObject key is not passed
 * to super.
 */
package app.speech;

public final class KeyedElement extends h2.a_2 {
    public static final KeyObject key = new KeyObject();

    public KeyedElement(h2.h_2 elementKey) {
        super(elementKey);
    }
}
