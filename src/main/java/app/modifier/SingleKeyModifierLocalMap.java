/*
 * Local map holding exactly one entry. It reports and returns a value only for that entry's key,
 * matched by identity.
 */
package app.modifier;

public final class SingleKeyModifierLocalMap extends c0.a_2 {
    public ModifierLocalEntry entry;

    @Override
    public final boolean p(ModifierLocalKey key) {
        return key == this.entry.getKey();
    }

    @Override
    public final Object y(ModifierLocalKey key) {
        if (key == this.entry.getKey()) {
            return this.entry.getValue();
        }
        // Any other key is a caller error, so y must only follow a true p.
        c0.a_2.P("Check failed.");
        throw null;
    }
}
