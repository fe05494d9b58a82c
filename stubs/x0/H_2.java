// Stand-in for Compose's TextMeasurer under an obfuscated name: measures with StaticLayout.
package x0;

import android.content.Context;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public final class H_2 {
    public final Context context;

    public H_2(Context context) {
        this.context = context;
    }

    /** The height in pixels that text takes in the style at the given width. */
    public final int measureHeight(CharSequence text, text.TextStyle style, int width) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.size, this.context.getResources().getDisplayMetrics()));
        paint.setTypeface(style.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width)).build().getHeight();
    }
}
