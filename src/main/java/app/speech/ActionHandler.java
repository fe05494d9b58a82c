/*
 * Callback receiving an F2.r_2 node together with an int index.
 */
package app.speech;

public interface ActionHandler {
    void handle(F2.r_2 node, int index);
}
