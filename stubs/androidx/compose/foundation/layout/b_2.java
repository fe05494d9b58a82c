// Stand-in for Compose's size modifiers under an obfuscated name: a fills the width, b the whole
// size; b(m, h) sets the height, d(m, min, max, mask) limits it.
package androidx.compose.foundation.layout;

import ui.Modifier;

public final class b_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    public static S.o_2 b(S.o_2 modifier, float height) {
        return modifier.with(m -> m.height = height);
    }

    public static Modifier d(Modifier modifier, float min, float max, int mask) {
        return modifier.with(m -> m.maxHeight = max);
    }
}
