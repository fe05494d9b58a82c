package app.functions;

/**
 * Callback taking three arguments and returning an Object result.
 */
public interface Invoker3 extends d2.d_2 {
    Object combine3(Object obj, Object obj2, Object obj3);
}
