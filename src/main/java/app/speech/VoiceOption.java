/*
 * Value describing a selectable voice: a required id and label plus an optional language, all
 * three of which are compared, hashed and printed.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceOption {
    public final String id;
    public final String label;
    public final String language;

    public VoiceOption(String id, String label, String language) {
        // id and label must be non-null or a null-check exception is thrown; language may be null,
        // and equality then matches only another null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.language = language;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceOption)) {
            return false;
        }
        VoiceOption voiceOption = (VoiceOption) other;
        // Every field takes part, so two options with the same id but different labels are
        // unequal.
        if (!Intrinsics.areEqual(this.id, voiceOption.id) || !Intrinsics.areEqual(this.label, voiceOption.label) || !Intrinsics.areEqual(this.language, voiceOption.language)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is (id*31 + label)*31 + language, a null language as 0, so it agrees with equals.
        return (this.language == null ? 0 : this.language.hashCode()) + ((this.label.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    /**
     * Prints all three fields, including a null language as the text null.
     */
    public final String toString() {
        String optionId = this.id;
        String optionLabel = this.label;
        String lang = this.language;
        return "VoiceOption(id=" + optionId + ", label=" + optionLabel + ", language=" + lang + ")";
    }
}
