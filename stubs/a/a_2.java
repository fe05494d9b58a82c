// Stand-in for a small library helper under an obfuscated name: L reads one string column of a
// document (androidx.documentfile's query), or null.
package a;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class a_2 {
    public static String L(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
