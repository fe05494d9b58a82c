// Stand-in for kotlin.Unit under a renamed name; its INSTANCE is the real one.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
