package app.functions;

/**
 * Callback taking one argument and returning an Object result.
 */
public interface Invoker1 extends d2.d_2 {
    Object transform(Object obj);
}
