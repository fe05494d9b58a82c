// Stand-in for kotlin.jvm.functions.Function1 under an obfuscated name.
package p2;

public interface c_2 {
    Object i(Object obj);
}
