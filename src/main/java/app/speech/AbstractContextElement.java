/*
 * Base element that passes null to super rather than its own static key.
 */
package app.speech;

public abstract class AbstractContextElement extends h2.a_2 {
    public static final KeyObject key = new KeyObject();

    protected AbstractContextElement() {
        super(null);
    }
}
