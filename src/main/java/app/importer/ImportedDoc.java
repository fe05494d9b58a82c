package app.importer;

import kotlin.jvm.internal.Intrinsics;

public final class ImportedDoc {
    public final String format;
    public final String text;
    public final String title;

    /**
     * Only text is null-checked; title and format are stored as given and may be null.
     */
    public ImportedDoc(String title, String text, String format) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
        this.format = format;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedDoc)) {
            return false;
        }
        ImportedDoc importedDoc = (ImportedDoc) obj;
        String str = importedDoc.title;
        if (!Intrinsics.areEqual(this.title, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, importedDoc.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, importedDoc.format)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Same field order as equals: title, text and format hashes of 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026. A null title or format hashes as 0.
        return (this.format == null ? 0 : this.format.hashCode()) + ((this.text.hashCode() + ((this.title == null ? 0 : this.title.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "ImportedDoc(title=" + this.title + ", text=" + this.text + ", format=" + this.format + ")";
    }
}
