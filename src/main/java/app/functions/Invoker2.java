/*
 * Function type combining two object arguments into one object result.
 */
package app.functions;

public interface Invoker2 extends kotlin.Function {
    Object combine(Object obj, Object obj2);
}
