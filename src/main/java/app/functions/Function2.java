package app.functions;

/**
 * Two-argument function; as an Invoker2, combine runs invoke.
 */
public interface Function2 extends Invoker2 {
    Object invoke(Object obj, Object obj2);

    @Override
    default Object combine(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }
}
