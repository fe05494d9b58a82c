/*
 * Function type taking four arguments, the second a Comparable, returning an object.
 */
package app.functions;

public interface Invoker4 extends kotlin.Function {
    Object apply4(Object obj, Comparable comparable, Object obj2, Object obj3);
}
