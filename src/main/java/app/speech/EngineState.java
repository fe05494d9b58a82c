/*
 * Engine lifecycle states: still initializing, ready to use, or failed.
 */
package app.speech;

public enum EngineState {
    INITIALIZING,
    READY,
    FAILED;

    EngineState() {
    }
}
