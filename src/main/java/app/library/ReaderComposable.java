/*
 * Supplies the two-argument composable bodies for the main activity. Any non-zero mode wraps a
 * fresh mode-0 instance in ReaderTheme. Mode 0 renders LibraryScreens.MainScreen with the
 * ReaderViewModel taken from the activity's lazy holder. Both branches expect the composer as the
 * first argument and an int flag word as the second, and both return Unit.
 */
package app.library;

import app.lector.MainActivity;

import kotlin.Unit;

import app.functions.Invoker2;

import lambdas.ComposableLambdas;

import runtime.ComposerHost;

import app.library.ui.LibraryScreens;
import ui.ReaderTheme;

public final class ReaderComposable implements Invoker2 {
    public final int mode;
    public final MainActivity activity;

    public ReaderComposable(MainActivity mainActivity, int n) {
        this.mode = n;
        this.activity = mainActivity;
    }

    @Override
    public final Object combine(Object p0, Object p1) {
        Object object = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                ComposerHost composer = (ComposerHost) p0;
                // The body runs unless the low two flag bits equal 2 and the composer also reports
                // it may skip. In that case skipToGroupEnd keeps the previous output instead.
                if ((((Number) p1).intValue() & 3) != 2 || !composer.skipping()) {
                    ReaderViewModel readerViewModel = (ReaderViewModel) mainActivity.viewModelLazy.getValue();
                    LibraryScreens.MainScreen(readerViewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ComposerHost composer2 = (ComposerHost) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.skipping()) {
                    ReaderTheme.theme(ComposableLambdas.composableLambda(-1407073927, new ReaderComposable(mainActivity, 0), composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
        }
        return object;
    }
}
