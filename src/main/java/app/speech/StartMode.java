/*
 * Four constants whose declaration order fixes each ordinal, from DEFAULT at 0 to UNDISPATCHED at
 * 3.
 */
package app.speech;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
