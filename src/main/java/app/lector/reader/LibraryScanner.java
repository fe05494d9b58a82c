/*
 * Turns a list of Uris into library entries. For each Uri, it takes a display name from
 * BookStore.queryDisplayName, falls back to a value built from the last path segment and then to
 * "Document", and keeps the Uri only if the lower-cased value z2.o_2.Z gives for the name is in
 * SupportedFormats.EXTENSIONS or equals "pdf". Kept Uris are registered with addDocument, and
 * their d2.m_2 entries are returned in input order.
 */
package app.lector.reader;

import A2.x_2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import storage.BookStore;

public final class LibraryScanner extends j2.i_2 implements q2.e_2 {
    public final List uris;
    public final ReaderViewModel owner;

    public LibraryScanner(h2.d_2 completion, List list, ReaderViewModel readerViewModel) {
        super(2, completion);
        this.uris = list;
        this.owner = readerViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        // h builds a fresh instance through j with the same uris and owner, then runs its body l
        // with d2.o_2.a.
        return ((LibraryScanner) j((h2.d_2) obj2, scope)).l(d2.o_2.a);
    }

    @Override
    public final h2.d_2 j(h2.d_2 completion, Object obj) {
        return new LibraryScanner(completion, this.uris, this.owner);
    }

    @Override
    public final Object l(Object obj) {
        c0.f_2.C(obj);
        ArrayList arrayList = new ArrayList();

        for (Uri uri : (List<Uri>) this.uris) {
            BookStore bookStore = this.owner.bookStore;
            bookStore.getClass();
            r2.i_2.e(uri, "uri");
            String string = bookStore.queryDisplayName(uri);
            d2.m_2 entry = null;
            if (string == null) {
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment != null) {
                    string = z2.o_2.Z(lastPathSegment, '/', lastPathSegment);
                } else {
                    string = null;
                }
                if (string == null) {
                    // From here on the name is never null, so the format check below always has a
                    // string.
                    string = "Document";
                }
            }
            BookStore bookStore2 = this.owner.bookStore;
            bookStore2.getClass();
            Set set = text.SupportedFormats.EXTENSIONS;
            // Locale.ROOT keeps lower-casing independent of the device language. Uris that fail
            // this check are skipped and never reach the store or the result.
            if (text.SupportedFormats.EXTENSIONS.contains(z2.o_2.Z(string, '.', "").toLowerCase(Locale.ROOT)) || z2.o_2.Z(string, '.', "").toLowerCase(Locale.ROOT).equals("pdf")) {
                bookStore2.addDocument(uri);
                entry = new d2.m_2(uri.toString(), string, z2.o_2.Z(string, '.', ""));
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }

        return arrayList;
    }
}
