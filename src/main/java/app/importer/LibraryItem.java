/*
 * Immutable pairing of a display name with a document Uri, used as one scanned library entry;
 * equality and hashing cover both fields, so two items with the same name and Uri compare equal in
 * collections.
 */
package app.importer;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryItem {
    public final String name;
    public final Uri uri;

    /**
     * Only uri is null-checked; name is stored as given.
     */
    public LibraryItem(String name, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.name = name;
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryItem)) {
            return false;
        }
        LibraryItem libraryItem = (LibraryItem) obj;
        String str = libraryItem.name;
        if (!Intrinsics.areEqual(this.name, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, libraryItem.uri)) {
            return false;
        }
        return true;
    }

    /**
     * Name hash times 31 plus the uri hash: a name hash of 2 and a uri hash of 5 give 2*31+5 = 67.
     */
    public final int hashCode() {
        return this.uri.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "LibraryItem(name=" + this.name + ", uri=" + this.uri + ")";
    }
}
