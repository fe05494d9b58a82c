/*
 * Success variant of ImportResult that wraps one ImportedDoc; equality, hashing and toString all
 * delegate to that document, so two results holding equal documents are equal.
 */
package app.importer;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult implements ImportResult {
    public final ImportedDoc doc;

    /**
     * The document is stored without a null check.
     */
    public OkResult(ImportedDoc importedDoc) {
        this.doc = importedDoc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResult)) {
            return false;
        }
        OkResult okResult = (OkResult) obj;
        if (!Intrinsics.areEqual(this.doc, okResult.doc)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.doc.hashCode();
    }

    public final String toString() {
        return "Ok(doc=" + this.doc + ")";
    }
}
