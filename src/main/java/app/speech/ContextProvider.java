/*
 * Single-method interface handing out an h2.i_2 through getContext.
 */
package app.speech;

public interface ContextProvider {
    h2.i_2 getContext();
}
