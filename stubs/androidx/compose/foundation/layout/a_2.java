// Stand-in for Compose's padding modifiers under an obfuscated name: f pads by PaddingValues, g on
// all sides, h horizontally and vertically.
package androidx.compose.foundation.layout;

import layout.PaddingValues;
import ui.Modifier;

public final class a_2 {
    public static Modifier f(Modifier modifier, PaddingValues padding) {
        return modifier.padding(0, padding.top, 0, padding.bottom);
    }

    public static S.o_2 g(S.o_2 modifier, float all) {
        return modifier.padding(all, all, all, all);
    }

    public static S.o_2 h(S.o_2 modifier, float horizontal, float vertical) {
        return modifier.padding(horizontal, vertical, horizontal, vertical);
    }

    public static Modifier h(Modifier modifier, float horizontal, float vertical) {
        return modifier.padding(horizontal, vertical, horizontal, vertical);
    }
}
