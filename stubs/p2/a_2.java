// Stand-in for kotlin.jvm.functions.Function0 under an obfuscated name.
package p2;

public interface a_2 {
    Object a();
}
