/*
 * Holds an owner and a processor together with a private lock object, a weak-reference container
 * sized 16 so entries don't keep referents alive, and a dirty flag that starts false.
 */
package app.accessibility;

import java.lang.ref.WeakReference;

public final class LinkRegistry {
    public final Object lock;
    public final I.d_2 refs;
    public final z.y_2 owner;
    public final p.p0_2 processor;
    public boolean dirty;

    public LinkRegistry(z.y_2 owner, p.p0_2 processor) {
        this.owner = owner;
        this.processor = processor;
        this.lock = new Object();
        this.refs = new I.d_2(new WeakReference[16]);
    }
}
