// Stand-in for the empty Modifier under its renamed name.
package ui;

public final class BaseModifier extends S.o_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
