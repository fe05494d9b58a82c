// Stand-in for a Kotlin one-argument function reference under a renamed name.
package bindings;

public final class OneArgReference extends intrinsics.FunctionRef implements app.functions.Function1 {
    public OneArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke(Object value) {
        return call(value);
    }
}
