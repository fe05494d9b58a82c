/*
 * Immutable holder pairing a text with its list of Sentence values, with value-based equality,
 * hashing and a readable toString. Two documents are equal only when both the text and the
 * sentence lists match element by element.
 */
package app.reader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Document {
    public final String rawText;
    public final ArrayList<Sentence> sentences;

    /**
     * Only the text is null-checked, and a missing text throws. The list is stored as given rather
     * than copied, so later changes to it show through this object.
     */
    public Document(String rawText, ArrayList<Sentence> sentences) {
        Intrinsics.checkNotNullParameter(rawText, "rawText");
        this.rawText = rawText;
        this.sentences = sentences;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Document)) {
            return false;
        }
        Document document = (Document) other;
        if (!Intrinsics.areEqual(this.rawText, document.rawText)) {
            return false;
        }
        if (!this.sentences.equals(document.sentences)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses 31 times the text hash plus the list hash, which covers the same two fields equals
        // compares.
        return this.sentences.hashCode() + (this.rawText.hashCode() * 31);
    }

    public final String toString() {
        ArrayList arrayList = this.sentences;
        StringBuilder sb = new StringBuilder("Document(rawText=");
        sb.append(this.rawText);
        sb.append(", sentences=");
        sb.append(arrayList);
        sb.append(")");
        return sb.toString();
    }
}
