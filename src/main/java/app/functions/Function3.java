package app.functions;

/**
 * Three-argument function; as an Invoker3, combine3 runs invoke.
 */
public interface Function3 extends Invoker3 {
    Object invoke(Object obj, Object obj2, Object obj3);

    @Override
    default Object combine3(Object obj, Object obj2, Object obj3) {
        return invoke(obj, obj2, obj3);
    }
}
