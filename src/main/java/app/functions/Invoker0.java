/*
 * Function type taking no arguments and returning an object result.
 */
package app.functions;

public interface Invoker0 extends kotlin.Function {
    Object invoke();
}
