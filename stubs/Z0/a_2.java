// Stand-in for androidx.documentfile's tree document under an obfuscated name: a and b are the
// context and the document Uri, a() lists the children through a DocumentsContract query.
package Z0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

public final class a_2 {
    public final Context a;
    public final Uri b;

    public a_2(Context context, Uri uri) {
        this.a = context;
        this.b = uri;
    }

    public final a_2[] a() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(this.b, DocumentsContract.getDocumentId(this.b));
        ArrayList<a_2> found = new ArrayList<>();
        try (Cursor cursor = this.a.getContentResolver().query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                found.add(new a_2(this.a, DocumentsContract.buildDocumentUriUsingTree(this.b, cursor.getString(0))));
            }
        }
        return found.toArray(new a_2[0]);
    }
}
