// Stand-in for a Kotlin no-argument function reference under an obfuscated name.
package X;

public final class e_2 extends q2.g_2 implements app.functions.Function0 {
    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
