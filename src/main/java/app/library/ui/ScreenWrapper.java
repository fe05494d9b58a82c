package app.library.ui;

/**
 * Draws the content on a surface that fills the screen.
 */
public final class ScreenWrapper {
    public static void Wrap(O.a_2 content, G.p_2 composer, int changed) {
        D.x1_2.a(androidx.compose.foundation.layout.b_2.b, null, material.Colors.BACKGROUND, 0L, 0.0f, content, composer, 12582912, 0);
    }
}
