// Stand-in for kotlin.jvm.functions.Function0 under an obfuscated name; as the program's Function0
// it is called through a().
package p2;

public interface a_2 extends app.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
