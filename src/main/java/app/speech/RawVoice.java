/*
 * Immutable voice description holding an engine name, a locale tag, a required base name, a
 * language, a quality value and two flags. Equality, hashing and the text form use only the four
 * strings, so two voices that differ only in quality or flags compare equal.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class RawVoice {
    public final String base;
    public final String engineName;
    public final String language;
    public final String localeTag;
    public final int quality;
    public final boolean requiresNetwork;
    public final boolean hasFeatures;

    /**
     * Here localeTag is the second argument and base the third; quality and both flags are fixed
     * at 0 and false.
     */
    public RawVoice(String engineName, String localeTag, String base, String language) {
        // Only base is checked, so a null base throws while the other strings may be null and
        // compare as such.
        Intrinsics.checkNotNullParameter(base, "base");
        this.engineName = engineName;
        this.localeTag = localeTag;
        this.base = base;
        this.language = language;
        this.quality = 0;
        this.requiresNetwork = false;
        this.hasFeatures = false;
    }

    /**
     * Arguments run engineName, base, localeTag, language, with base second, unlike the shorter
     * constructor.
     */
    public RawVoice(String engineName, String base, String localeTag, String language, int quality, boolean requiresNetwork, boolean hasFeatures) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.engineName = engineName;
        this.localeTag = localeTag;
        this.base = base;
        this.language = language;
        this.quality = quality;
        this.requiresNetwork = requiresNetwork;
        this.hasFeatures = hasFeatures;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawVoice)) {
            return false;
        }
        RawVoice rawVoice = (RawVoice) other;
        if (!Intrinsics.areEqual(this.engineName, rawVoice.engineName) || !Intrinsics.areEqual(this.localeTag, rawVoice.localeTag) || !Intrinsics.areEqual(this.base, rawVoice.base) || !Intrinsics.areEqual(this.language, rawVoice.language)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is ((engineName*31 + localeTag)*31 + base)*31 + language, using each field's
        // hashCode or 0 for null, so it agrees with equals.
        return (this.language == null ? 0 : this.language.hashCode()) + ((this.base.hashCode() + (((this.localeTag == null ? 0 : this.localeTag.hashCode()) + ((this.engineName == null ? 0 : this.engineName.hashCode()) * 31)) * 31)) * 31);
    }

    /**
     * The text form is labelled Raw and leaves out quality and the flags.
     */
    public final String toString() {
        String engine = this.engineName;
        String locale = this.localeTag;
        String baseName = this.base;
        String lang = this.language;
        return "Raw(engineName=" + engine + ", localeTag=" + locale + ", base=" + baseName + ", language=" + lang + ")";
    }
}
