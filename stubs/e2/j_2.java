// Stand-in for kotlin.collections.ArrayDeque under an obfuscated name.
package e2;

public final class j_2 extends java.util.ArrayDeque<Object> {
}
