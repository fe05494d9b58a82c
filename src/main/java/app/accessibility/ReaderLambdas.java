/*
 * Holds fixed text labels for the top bar's title and for the Voice, Home, Previous and Next
 * buttons. Each is a static composable block, created once when the class loads and reused by
 * every caller.
 */
package app.accessibility;

import app.library.ui.ReaderComposables;

import lambdas.ComposableBlock;

/**
 * Labels of the top bar and the reader's buttons.
 */
public final class ReaderLambdas {
    public static final ComposableBlock appBarTitle = new O.a_2(-11, new ReaderComposables(3, "Lector"));
    public static final ComposableBlock voiceLabel = new O.a_2(-12, new ReaderComposables(3, "Voice"));
    public static final ComposableBlock homeLabel = new O.a_2(-13, new ReaderComposables(3, "Home"));
    public static final ComposableBlock previousLabel = new O.a_2(-14, new ReaderComposables(3, "Previous"));
    public static final ComposableBlock nextLabel = new O.a_2(-15, new ReaderComposables(3, "Next"));
}
