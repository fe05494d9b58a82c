// Stand-in for Compose's MutableState under an obfuscated name: holds one value; writing a
// different value schedules a recomposition of the host that was composing when it was made.
package G;

public class c0_2 {
    public Object value;
    public final runtime.ComposerHost host = runtime.ComposerHost.current;

    public c0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            if (this.host != null) {
                this.host.invalidate();
            }
        }
    }
}
