// Stand-in for Compose's Arrangement values under a renamed name.
package layout;

public final class Arrangements {
    public static final SpacedArrangement top = new SpacedArrangement(0);
    public static final SpacedArrangement spaceBetween = new SpacedArrangement(0, 0, true);
}
