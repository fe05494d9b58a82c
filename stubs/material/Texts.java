// Stand-in for Material's Text under a renamed name: a TextView.
package material;

import android.graphics.Typeface;
import android.widget.TextView;

import runtime.Composer;
import text.TextStyle;
import ui.Modifier;

public final class Texts {
    public static void text(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Only colour, maxLines and style are applied; fontSize, fontWeight, overflow and the
        // other arguments are ignored, unlike Material's Text.
        TextView view = new TextView(composer.context);
        view.setText(text);
        view.setTextColor(color != 0L ? (int) color : Colors.TEXT);
        if (style != null) {
            view.setTextSize(style.size);
            view.setTypeface(style.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        composer.emit(view, modifier);
    }
}
