/*
 * Immutable record of one library item: its uri, title and format, when it was added and last
 * opened, and a sentence index. Equality compares all six fields, and hashCode combines them with
 * factor 31. copy$default rebuilds an entry, changing at most lastOpened and sentenceIndex.
 */
package app.library;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryEntry {
    public final long addedAt;
    public final String format;
    public final long lastOpened;
    public final int sentenceIndex;
    public final String title;
    public final String uri;

    public LibraryEntry(String uri, String title, String format, long addedAt, long lastOpened, int sentenceIndex) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(format, "format");
        this.uri = uri;
        this.title = title;
        this.format = format;
        this.addedAt = addedAt;
        this.lastOpened = lastOpened;
        this.sentenceIndex = sentenceIndex;
    }

    /**
     * Defaults constructor. Bit 16 of mask replaces lastOpened with 0, sentenceIndex is always 0
     * whatever the mask, and marker is ignored; LoadCatalogFunction passes mask 32, so it keeps
     * lastOpened and starts at index 0.
     */
    public LibraryEntry(String uri, String title, String format, long addedAt, long lastOpened, int mask, int marker) {
        this(uri, title, format, addedAt, (mask & 16) != 0 ? 0L : lastOpened, 0);
    }

    /**
     * Bit 16 keeps the old lastOpened and bit 32 keeps the old sentenceIndex. For example, mask 32
     * with lastOpened 500 gives a copy opened at 500 with the original index. uri, title, format
     * and addedAt always come from the original.
     */
    public static LibraryEntry copy$default(LibraryEntry libraryEntry, long lastOpened, int sentenceIndex, int mask) {
        if ((mask & 16) != 0) {
            lastOpened = libraryEntry.lastOpened;
        }
        if ((mask & 32) != 0) {
            sentenceIndex = libraryEntry.sentenceIndex;
        }
        String uri = libraryEntry.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        String title = libraryEntry.title;
        Intrinsics.checkNotNullParameter(title, "title");
        String format = libraryEntry.format;
        Intrinsics.checkNotNullParameter(format, "format");
        return new LibraryEntry(uri, title, format, libraryEntry.addedAt, lastOpened, sentenceIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryEntry)) {
            return false;
        }
        LibraryEntry that = (LibraryEntry) other;
        return Intrinsics.areEqual(this.uri, that.uri)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.format, that.format)
                && this.addedAt == that.addedAt
                && this.lastOpened == that.lastOpened
                && this.sentenceIndex == that.sentenceIndex;
    }

    @Override
    public final int hashCode() {
        // Strings are folded as (hash + field) * 31, the two longs go through B.m_2.c with 31, and
        // sentenceIndex is added last without a multiply; every field that equals compares feeds
        // in, so equal entries hash alike.
        int hash = this.uri.hashCode() * 31;
        String str = this.title;
        int titleHash = (hash + str.hashCode()) * 31;
        String formatValue = this.format;
        int result = B.m_2.c(B.m_2.c((titleHash + formatValue.hashCode()) * 31, 31, this.addedAt), 31, this.lastOpened);
        return Integer.hashCode(this.sentenceIndex) + result;
    }

    @Override
    public final String toString() {
        return "LibraryEntry(uri=" + this.uri + ", title=" + this.title + ", format=" + this.format + ", addedAt=" + this.addedAt + ", lastOpened=" + this.lastOpened + ", sentenceIndex=" + this.sentenceIndex + ")";
    }
}
