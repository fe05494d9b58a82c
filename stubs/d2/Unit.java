// Stand-in for kotlin.Unit under an obfuscated name: the one value a content or action returns.
package d2;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;
}
