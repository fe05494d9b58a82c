package app.functions;

/**
 * Callback taking two arguments and returning an Object result.
 */
public interface Invoker2 extends d2.d_2 {
    Object combine(Object obj, Object obj2);
}
