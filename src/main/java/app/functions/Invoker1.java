/*
 * Function type mapping one object argument to an object result.
 */
package app.functions;

public interface Invoker1 extends kotlin.Function {
    Object transform(Object obj);
}
