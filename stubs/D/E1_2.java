// Stand-in for Material's Text under an obfuscated name.
package D;

public final class E1_2 {
    public static void b(CharSequence text, S.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onLayout, x0.J_2 style, G.p_2 composer, int changed, int changed1, int mask) {
        material.Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight,
                overflow, softWrap, maxLines, minLines, onLayout, style, composer, changed, changed1, mask);
    }
}
