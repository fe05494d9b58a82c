// Stand-in for Compose's Alignment values under an obfuscated name: q centres vertically, s is
// the start, t centres horizontally.
package S;

public final class b_2 {
    public static final ui.VerticalAlignment q = ui.Alignments.centerVertically;
    public static final ui.VerticalAlignment s = ui.Alignments.start;
    public static final ui.VerticalAlignment t = ui.Alignments.centerHorizontally;
}
