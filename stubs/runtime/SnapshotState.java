// Stand-in for Compose's MutableState under a renamed name; the same state as G.c0_2, so one
// object serves every state name.
package runtime;

public final class SnapshotState extends G.c0_2 implements ReadableState {
    public SnapshotState(Object value) {
        super(value);
    }
}
