package app.functions;

/**
 * Callback taking no arguments and returning an Object result.
 */
public interface Invoker0 extends d2.d_2 {
    Object invoke();
}
