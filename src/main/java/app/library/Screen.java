/*
 * Lists the three top-level screens the reader switches between.
 */
package app.library;

public enum Screen {
    HOME,
    LIBRARY,
    READER;

    Screen() {
    }
}
