/*
 * Reads plain text from the Android system clipboard. The constructor fetches the clipboard
 * service once, and a() wraps the first clip item's text, or returns null when there is nothing to
 * wrap.
 */
package app.accessibility;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The system clipboard; a() gives its text, or null when it holds none.
 */
public final class AndroidClipboardManager implements p0.h_2 {
    public final ClipboardManager clipboard;

    public AndroidClipboardManager(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public final x0.f_2 a() {
        ClipData clip = this.clipboard.getPrimaryClip();
        // Only the first item counts: a missing clip, zero items or a first item without text all
        // give null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return new x0.f_2(clip.getItemAt(0).getText().toString());
    }
}
