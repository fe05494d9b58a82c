// Stand-in for Compose's CompositionLocal under an obfuscated name: it holds its one value.
package G;

public final class W0_2 {
    public final Object value;

    public W0_2(Object value) {
        this.value = value;
    }
}
