// Stand-in for androidx.activity's ActivityResultLauncher under a renamed name: launch starts the
// picker intent for result; the activity hands the result on. A String[] input asks for a
// document of those types, null for a folder tree.
package activity;

import android.app.Activity;
import android.content.Intent;

public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;

    public ResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public final void launch(Object input) {
        Intent intent;
        if (input instanceof String[]) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        }
        this.activity.startActivityForResult(intent, this.requestCode);
    }
}
