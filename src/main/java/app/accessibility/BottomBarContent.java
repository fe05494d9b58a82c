/*
 * Renders the reader's bottom controls sheet, but only while the shared reader state reports the
 * READER screen; on any other screen it emits nothing. The view model and five snapshot states are
 * captured at construction. Each pass reads the current reader state, page list and speed, builds
 * or reuses four callbacks, and hands everything to ReaderScreens.controlsSheet. Each callback
 * sits in its own replace group and is cached in a remembered slot, so the sheet gets the same
 * callback objects across recompositions until their keys change.
 */
package app.accessibility;

import app.functions.Invoker0;
import app.functions.Invoker1;
import app.functions.Invoker2;
import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.library.Screen;
import app.library.ui.LoadingFlagSetter;
import app.library.ui.StateSetter;
import app.library.ui.StateSyncAction;

import kotlin.Unit;
import runtime.Composer;
import runtime.Composers;
import runtime.EmptyMarker;
import runtime.ReadableState;
import runtime.SnapshotState;

import java.util.List;

public final class BottomBarContent implements Invoker2 {
    public final ReaderViewModel viewModel;
    public final SnapshotState speed;
    public final SnapshotState readerState;
    public final SnapshotState pages;
    public final SnapshotState sleepOpen;
    public final SnapshotState voiceOpen;

    public BottomBarContent(ReaderViewModel viewModel, SnapshotState speed, SnapshotState readerState, SnapshotState pages, SnapshotState sleepOpen,
            SnapshotState voiceOpen) {
        this.viewModel = viewModel;
        this.speed = speed;
        this.readerState = readerState;
        this.pages = pages;
        this.sleepOpen = sleepOpen;
        this.voiceOpen = voiceOpen;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The body is skipped only when the low two bits of the change flags equal 2 and the
        // composer may skip. Flags 6 give 6 & 3 = 2 and can skip; flags 1 give 1 and run the body.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReadableState readerState = this.readerState;
            // Any screen other than READER leaves this block empty, so the sheet disappears
            // without the caller checking the screen.
            if (((ReaderUiState) readerState.getValue()).screen == Screen.READER) {
                ReaderUiState readerUiState = (ReaderUiState) readerState.getValue();
                List pageList = (List) pages.getValue();
                SnapshotState speed = this.speed;
                Float speedValue = (Float) speed.getValue();
                composer.startReplaceGroup(-1437591614);
                // The speed setter is keyed on the speed state object itself. A new state instance
                // builds a fresh StateSetter, while value changes inside the same state reuse the
                // cached one.
                boolean speedChanged = composer.changed(speed);
                Object setterValue = composer.rememberedValue();
                EmptyMarker emptyValue = Composers.EMPTY;
                // EMPTY marks a slot that was never filled, so the first composition builds the
                // setter even when no key reports a change.
                if (speedChanged || setterValue == emptyValue) {
                    setterValue = new StateSetter(speed, 1);
                    composer.updateRememberedValue(setterValue);
                }
                Invoker1 onSpeedChange = (Invoker1) setterValue;
                composer.end(false);
                composer.startReplaceGroup(-1437589899);
                boolean commitSpeedChanged = composer.changed(speed);
                ReaderViewModel viewModel = this.viewModel;
                // The bitwise OR runs both checks on every pass, and the commit action is rebuilt
                // when either the speed state or the view model instance differs.
                boolean commitChanged = commitSpeedChanged | composer.changedInstance(viewModel);
                Object commitValue = composer.rememberedValue();
                if (commitChanged || commitValue == emptyValue) {
                    commitValue = new StateSyncAction(speed, viewModel);
                    composer.updateRememberedValue(commitValue);
                }
                Invoker0 onSpeedCommit = (Invoker0) commitValue;
                composer.end(false);
                composer.startReplaceGroup(-1437586840);
                Object sleepValue = composer.rememberedValue();
                // The sleep and voice actions have no keys and are built only once per slot. A
                // different state passed later keeps driving the first one created.
                if (sleepValue == emptyValue) {
                    sleepValue = new LoadingFlagSetter(sleepOpen, 3);
                    composer.updateRememberedValue(sleepValue);
                }
                Invoker0 onSleep = (Invoker0) sleepValue;
                composer.end(false);
                composer.startReplaceGroup(-1437585175);
                Object voiceValue = composer.rememberedValue();
                if (voiceValue == emptyValue) {
                    voiceValue = new LoadingFlagSetter(voiceOpen, 4);
                    composer.updateRememberedValue(voiceValue);
                }
                Invoker0 onVoice = (Invoker0) voiceValue;
                composer.end(false);
                // All four callbacks come from the remembered slots above, so recompositions with
                // unchanged keys pass the same objects rather than new ones.
                ReaderScreens.controlsSheet(readerUiState, this.viewModel, pageList, speedValue, onSpeedChange, onSpeedCommit, onSleep, onVoice,
                        composer, 14155776);
            }
        }
        return Unit.INSTANCE;
    }
}
