/*
 * The three screens the reader state can show, starting on HOME.
 */
package app.lector.reader;

public enum Screen {
    HOME,
    LIBRARY,
    READER
}
