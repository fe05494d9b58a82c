// Stand-in for Compose's composer under an obfuscated name: the same composer as runtime.Composer
// with the obfuscated member names (O_3 inserting, P key hash, b the parent context; Q starts a
// replace group, p ends a group or node, G/a0 read and keep a remembered value, f/h/d/c tell
// whether an input changed, k reads a composition local, U/l/d0 start, create and reuse a node,
// x and L skip).
package G;

import android.content.Context;

public class p_2 extends runtime.Composer {
    public boolean O_3 = true;
    public int P;
    public final h2.i_2 b;

    public p_2(Context context, h2.i_2 parent) {
        super(context);
        this.b = parent;
    }

    public final void Q(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        end(node);
    }

    public final boolean x() {
        return getSkipping();
    }

    public final void L() {
        skipToGroupEnd();
    }

    public final Object G() {
        return rememberedValue();
    }

    public final void a0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changedInt(value);
    }

    public final boolean c(float value) {
        return changedFloat(value);
    }

    public final Object k(W0_2 local) {
        return consume(local);
    }

    public final n0_2 m() {
        return currentCompositionLocalMap();
    }

    public final void U() {
        startReusableNode();
    }

    public final void l(o0.n_2 factory) {
        createNode(factory);
    }

    public final void d0() {
        useNode();
    }
}
