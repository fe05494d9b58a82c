// Stand-in for kotlin.Unit under an obfuscated name; both fields are the real instance.
package d2;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
