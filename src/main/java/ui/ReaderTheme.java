package ui;

import app.library.ui.ScreenWrapper;

/**
 * The app's theme: the stand-in's colours and type, with the content on the screen's surface.
 */
public final class ReaderTheme {
    public static void theme(O.a_2 content, G.p_2 composer, int changed) {
        ScreenWrapper.Wrap(content, composer, changed);
    }
}
