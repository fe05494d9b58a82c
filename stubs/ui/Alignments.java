// Stand-in for Compose's Alignment values under a renamed name.
package ui;

import android.view.Gravity;

/**
 * Both axes share one gravity type, unlike Compose.
 */
public final class Alignments {
    public static final VerticalAlignment start = new VerticalAlignment(Gravity.START);
    public static final VerticalAlignment top = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment centerHorizontally = new VerticalAlignment(Gravity.CENTER_HORIZONTAL);
}
