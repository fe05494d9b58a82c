/*
 * Value object tying a text to start and end positions, with equality and hashing over all three
 * fields.
 */
package app.reader;

import app.util.Hashing;

import kotlin.jvm.internal.Intrinsics;

public final class Span {
    public final int end;
    public final int start;
    public final String text;

    /**
     * The text must be non-null, while start and end are stored unchecked, so an empty or reversed
     * range is accepted as given.
     */
    public Span(int start, int end, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Span)) {
            return false;
        }
        Span span = (Span) other;
        if (!Intrinsics.areEqual(this.text, span.text)) {
            return false;
        }
        if (this.start != span.start) {
            return false;
        }
        return this.end == span.end;
    }

    public final int hashCode() {
        // Seeds with 31 times the text hash, combines in start with factor 31 through
        // Hashing.combine, then adds the end hash, matching the three fields equals compares.
        return Integer.hashCode(this.end) + Hashing.combine(this.start, this.text.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Span(text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(")");
        return sb.toString();
    }
}
