/*
 * Holds two fixed term sets shared by every instance, plus per-instance reader settings fixed at
 * construction.
 */
package app.reader;

import java.util.Locale;
import java.util.Set;

import app.util.Sets;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderDefaults {
    public static final Set baseTerms = Sets.of(new String[]{"", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""});
    public static final Set extraTerms = Sets.of(new String[]{"", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", ""});
    public final Locale locale;
    public final int maxChunkChars;

    /**
     * The locale is the JVM default at construction time, so later changes to the default do not
     * affect this instance; maxChunkChars is always 3800.
     */
    public ReaderDefaults() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
        this.maxChunkChars = 3800;
    }
}
