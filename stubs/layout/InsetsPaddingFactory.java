// Stand-in for Compose's window-insets padding factory under a renamed name; no insets here.
package layout;

public final class InsetsPaddingFactory {
    public final int kind;

    public InsetsPaddingFactory(int kind) {
        this.kind = kind;
    }
}
