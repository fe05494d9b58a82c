/*
 * Five static button labels, each a fixed text block built once when the class loads. In field
 * order they show "Open file", "Scan folder", "Library", "Install a speech engine" and "Dismiss".
 */
package app.library.ui;

/**
 * Button contents: each draws its label as plain text (ReaderComposables' text mode).
 */
public final class ComposableLambdas {
    public static final O.a_2 importButtonContent = new O.a_2(-1, new ReaderComposables(3, "Open file"));
    public static final O.a_2 openTextButtonContent = new O.a_2(-2, new ReaderComposables(3, "Scan folder"));
    public static final O.a_2 pasteButtonContent = new O.a_2(-3, new ReaderComposables(3, "Library"));
    public static final O.a_2 engineButtonContent = new O.a_2(-4, new ReaderComposables(3, "Install a speech engine"));
    public static final O.a_2 dismissButtonContent = new O.a_2(-5, new ReaderComposables(3, "Dismiss"));
}
