// Stand-in for Compose's composed and materialize modifiers under renamed names; the window
// insets a factory stands for are none here.
package ui;

public final class ModifierFactory {
    public static Modifier composed(Modifier modifier, Object factory) {
        return modifier;
    }

    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        return modifier;
    }
}
