/*
 * Value record for one sentence: its index, text, start and end positions, and whether a paragraph
 * ends after it. Equality compares all five fields and hashing mixes the same five, so equal
 * sentences hash alike. Document relies on this equality when it compares sentence lists.
 */
package app.reader;

import app.util.Hashing;

import kotlin.jvm.internal.Intrinsics;

public final class Sentence {
    public final int end;
    public final boolean endsParagraph;
    public final int index;
    public final int start;
    public final String text;

    /**
     * Only the text is null-checked. Index, start and end are stored without range checks, so
     * nothing here ensures that start is not after end.
     */
    public Sentence(int index, String text, int start, int end, boolean endsParagraph) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.index = index;
        this.text = text;
        this.start = start;
        this.end = end;
        this.endsParagraph = endsParagraph;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sentence)) {
            return false;
        }
        Sentence sentence = (Sentence) other;
        if (this.index != sentence.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, sentence.text)) {
            return false;
        }
        if (this.start != sentence.start) {
            return false;
        }
        if (this.end != sentence.end) {
            return false;
        }
        return this.endsParagraph == sentence.endsParagraph;
    }

    public final int hashCode() {
        // Starts from 31 times the index hash plus the text hash, then folds in start and then end
        // through Hashing.combine with factor 31, and adds the endsParagraph hash last.
        return Boolean.hashCode(this.endsParagraph) + Hashing.combine(this.end, Hashing.combine(this.start, (this.text.hashCode() + (Integer.hashCode(this.index) * 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Sentence(index=");
        sb.append(this.index);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", endsParagraph=");
        sb.append(this.endsParagraph);
        sb.append(")");
        return sb.toString();
    }
}
