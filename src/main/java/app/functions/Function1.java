package app.functions;

/**
 * One-argument function; as an Invoker1, transform runs invoke.
 */
public interface Function1 extends Invoker1 {
    Object invoke(Object obj);

    @Override
    default Object transform(Object obj) {
        return invoke(obj);
    }
}
