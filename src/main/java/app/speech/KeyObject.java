/*
 * Marker key type without an equals override, so instances compare by identity and each static
 * field is a distinct key.
 */
package app.speech;

public final class KeyObject implements h2.h_2 {
    public static final KeyObject defaultKey = new KeyObject();
    public static final KeyObject legacyKey = new KeyObject();
}
