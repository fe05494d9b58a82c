/*
 * Builds the contents of the top bar row. The title block is emitted first with weight 1. A Home
 * button follows only while the state's screen is not HOME. Pressing it clears the pending slider
 * value, then calls the view model's goHome through a NoArgReference.
 */
package app.accessibility;

import app.functions.Invoker3;
import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.library.Screen;

import kotlin.Unit;
import material.Buttons;
import references.NoArgReference;
import runtime.Composer;
import runtime.SnapshotState;
import ui.BaseModifier;

/**
 * Top bar: the app's title and, away from home, a Home button; pressing it also drops a pending
 * slider position.
 */
public final class TopBarContent implements Invoker3 {
    public final SnapshotState readerState;
    public final SnapshotState pending;
    public final ReaderViewModel viewModel;

    public TopBarContent(SnapshotState readerState, SnapshotState pending, ReaderViewModel viewModel) {
        this.readerState = readerState;
        this.pending = pending;
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine3(Object scope, Object object, Object object2) {
        Composer composer = (Composer) object;
        Composer.Node title = composer.collect(() -> ReaderLambdas.appBarTitle.run(composer, scope));
        composer.emit(composer.build(title), BaseModifier.INSTANCE.weight(1.0f));
        // readerState is read during composition, so the button follows the screen held in the
        // state each time the bar recomposes.
        if (((ReaderUiState) this.readerState.getValue()).screen != Screen.HOME) {
            NoArgReference goHome = new NoArgReference(0, this.viewModel, ReaderViewModel.class, "goHome", "goHome()V", 0, 7);
            Buttons.textButton(() -> {
                // pending is cleared before goHome runs, so a slider value still waiting is
                // dropped instead of carried to the next screen.
                this.pending.setValue(null);
                return goHome.invoke();
            }, null, true, null, null, null, null, null, null, ReaderLambdas.homeLabel, composer, 805306368);
        }
        return Unit.INSTANCE;
    }
}
