// Stand-in for kotlin.Unit under an obfuscated name; a is the real instance.
package d2;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
