// Stand-in for Compose's clickable modifier under an obfuscated name.
package androidx.compose.foundation;

import app.functions.Invoker0;

public final class a_2 {
    public static S.o_2 c(S.o_2 modifier, boolean enabled, String label, Invoker0 onClick, int mask) {
        return modifier.with(m -> m.onClick = onClick);
    }
}
