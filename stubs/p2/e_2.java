// Stand-in for kotlin.jvm.functions.Function2 under an obfuscated name.
package p2;

public interface e_2 {
    Object h(Object obj, Object obj2);
}
