package app.functions;

/**
 * Function taking no arguments; as an Invoker0 it is called through invoke.
 */
public interface Function0 extends Invoker0 {
}
