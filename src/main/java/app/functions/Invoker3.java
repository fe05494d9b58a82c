/*
 * Function type combining three object arguments into one object result.
 */
package app.functions;

public interface Invoker3 extends kotlin.Function {
    Object combine3(Object obj, Object obj2, Object obj3);
}
