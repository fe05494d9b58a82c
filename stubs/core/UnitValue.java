// Stand-in for kotlin.Unit under a renamed name: the one value a content returns.
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
