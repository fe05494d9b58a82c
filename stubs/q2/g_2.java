// Stand-in for Kotlin's function reference base under an obfuscated name.
package q2;

public class g_2 extends intrinsics.FunctionRef {
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
