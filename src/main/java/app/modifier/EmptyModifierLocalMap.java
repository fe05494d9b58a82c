/*
 * Local map with no entries, shared through EMPTY: p is always false and y always throws, so
 * callers must check p first.
 */
package app.modifier;

public final class EmptyModifierLocalMap extends c0.a_2 {
    public static final EmptyModifierLocalMap EMPTY = new EmptyModifierLocalMap();

    @Override
    public final boolean p(ModifierLocalKey key) {
        return false;
    }

    @Override
    public final Object y(ModifierLocalKey key) {
        throw new IllegalStateException("");
    }
}
