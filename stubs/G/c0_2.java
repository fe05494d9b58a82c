// Stand-in for Compose's MutableState under an obfuscated name: holds one value; writing a
// different value schedules a recomposition.
package G;

public class c0_2 {
    public Object value;

    public c0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            runtime.ComposerHost.invalidateAll();
        }
    }
}
