/*
 * Identity key for a modifier local; its stored factory supplies the value when no provider is
 * found.
 */
package app.modifier;

public final class ModifierLocalKey {
    public final r2.j_2 key;

    public ModifierLocalKey(q2.a_2 key) {
        this.key = (r2.j_2) key;
    }
}
