// Stand-in for a Kotlin no-argument function reference under a renamed name.
package references;

public final class NoArgReference extends intrinsics.FunctionRef implements app.functions.Function0 {
    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
