/*
 * Fills the scaffold body with the screen named by the shared reader state and applies the
 * scaffold padding to whichever screen is shown. The screen's ordinal selects one of three
 * branches, each in its own replace group: 0 builds the home screen, 1 the library screen, and 2
 * the reader screen when a document is loaded. Every callback a screen needs is cached in a
 * remembered slot keyed on the view model, a launcher or a state object, so screens get stable
 * callback objects until those change. The launchers and states are final fields set at
 * construction.
 */
package app.accessibility;

import activity.ResultLauncher;

import app.functions.Invoker0;
import app.functions.Invoker1;
import app.functions.Invoker3;
import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.reader.Document;
import app.library.ui.StateSetter;

import bindings.OneArgReference;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import intrinsics.FunctionRef;
import layout.PaddingValues;
import references.NoArgReference;
import runtime.Composer;
import runtime.Composers;
import runtime.EmptyMarker;
import runtime.ReadableState;
import runtime.SnapshotState;
import ui.BaseModifier;
import ui.Modifier;

import java.util.List;

public final class ScreenBody implements Invoker3 {
    public final ReaderViewModel viewModel;
    public final ResultLauncher launcher;
    public final ResultLauncher fileLauncher;
    public final SnapshotState readerState;
    public final SnapshotState pages;
    public final SnapshotState progress;

    public ScreenBody(ReaderViewModel viewModel, ResultLauncher launcher, ResultLauncher fileLauncher, SnapshotState readerState,
            SnapshotState pages, SnapshotState progress) {
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.fileLauncher = fileLauncher;
        this.readerState = readerState;
        this.pages = pages;
        this.progress = progress;
    }

    @Override
    public final Object combine3(Object object, Object object2, Object object3) {
        PaddingValues padding = (PaddingValues) object;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When bits 2 and 4 are both clear, the padding is compared here and 4 or 2 is added. The
        // body then skips only if the result masked with 0x13 equals 18. With flags 16 and
        // unchanged padding, 16 | 2 = 18 skips; changed padding gives 20, which masks to 16 and
        // redraws.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.f(BaseModifier.INSTANCE, padding);
            ReadableState readerState = this.readerState;
            // The ordinal is read once to choose the branch; each branch reads the state again to
            // pass the current value on.
            int ordinal = ((ReaderUiState) readerState.getValue()).screen.ordinal();
            EmptyMarker emptyValue = Composers.EMPTY;
            ReaderViewModel viewModel = this.viewModel;
            ResultLauncher launcher = this.launcher;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal beyond 2 opens and closes its own group before throwing, so
                        // the groups stay balanced up to the failure.
                        composer.startReplaceGroup(-1437579658);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    // Reader screen, shown only once a document is loaded
                    composer.startReplaceGroup(-1615249750);
                    Document loadedDocument = ((ReaderUiState) readerState.getValue()).document;
                    // With no document, the reader branch draws nothing and only its outer group
                    // is closed.
                    if (loadedDocument != null) {
                        ReaderUiState readerUiState = (ReaderUiState) readerState.getValue();
                        Float progressValue = (Float) progress.getValue();
                        SnapshotState pages = this.pages;
                        List pageList = (List) pages.getValue();
                        composer.startReplaceGroup(-68834911);
                        boolean pagesChanged = composer.changed(pages);
                        Object setterValue = composer.rememberedValue();
                        // The pages setter is keyed on the pages state object, so it is rebuilt
                        // only when a different state instance arrives.
                        if (pagesChanged || setterValue == emptyValue) {
                            setterValue = new StateSetter(pages, 2);
                            composer.updateRememberedValue(setterValue);
                        }
                        Invoker1 onPagesChange = (Invoker1) setterValue;
                        composer.end(false);
                        composer.startReplaceGroup(-68833244);
                        boolean seekChanged = composer.changedInstance(viewModel);
                        Object seekValue = composer.rememberedValue();
                        if (seekChanged || seekValue == emptyValue) {
                            // Seeking goes through a one-argument reference naming seekToSentence
                            // with an int parameter. It is rebuilt only when the view model
                            // instance changes.
                            seekValue = new OneArgReference(1, viewModel, ReaderViewModel.class, "seekToSentence", "seekToSentence(I)V", 0, 2);
                            composer.updateRememberedValue(seekValue);
                        }
                        FunctionRef seekTo = (FunctionRef) seekValue;
                        composer.end(false);
                        ReaderScreens.readerScreen(loadedDocument, readerUiState, progressValue, pageList, onPagesChange, (Invoker1) seekTo, modifier,
                                composer, 0);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1437566023);
                    ReaderUiState readerUiState = (ReaderUiState) readerState.getValue();
                    composer.startReplaceGroup(-1437565412);
                    boolean callbackChanged = composer.changedInstance(viewModel);
                    Object callbackValue = composer.rememberedValue();
                    if (callbackChanged || callbackValue == emptyValue) {
                        // ViewModelCallback mode 2 serves the library screen; the home screen
                        // below uses mode 3 on the same view model.
                        callbackValue = new ViewModelCallback(viewModel, 2);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Invoker1 callback = (Invoker1) callbackValue;
                    composer.end(false);
                    composer.startReplaceGroup(-1437564081);
                    boolean launcherChanged = composer.changedInstance(launcher);
                    Object launchValue = composer.rememberedValue();
                    if (launcherChanged || launchValue == emptyValue) {
                        // LaunchAction mode 0 launches with null input.
                        launchValue = new LaunchAction(launcher, 0);
                        composer.updateRememberedValue(launchValue);
                    }
                    Invoker0 onLaunch = (Invoker0) launchValue;
                    composer.end(false);
                    ReaderScreens.libraryScreen(readerUiState, callback, onLaunch, modifier, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1437561595);
                ReaderUiState readerUiState = (ReaderUiState) readerState.getValue();
                composer.startReplaceGroup(-1437559732);
                boolean pastedChanged = composer.changedInstance(viewModel);
                Object pastedValue = composer.rememberedValue();
                if (pastedChanged || pastedValue == emptyValue) {
                    // Pasted text is forwarded through a reference naming setPastedText, which
                    // takes a String.
                    pastedValue = new OneArgReference(1, viewModel, ReaderViewModel.class, "setPastedText", "setPastedText(Ljava/lang/String;)V", 0, 3);
                    composer.updateRememberedValue(pastedValue);
                }
                FunctionRef setPastedText = (FunctionRef) pastedValue;
                composer.end(false);
                Invoker1 onPastedText = (Invoker1) setPastedText;
                composer.startReplaceGroup(-1437557961);
                ResultLauncher fileLauncher = this.fileLauncher;
                boolean fileLauncherChanged = composer.changedInstance(fileLauncher);
                Object openFileValue = composer.rememberedValue();
                if (fileLauncherChanged || openFileValue == emptyValue) {
                    openFileValue = new LaunchAction(fileLauncher, 1);
                    composer.updateRememberedValue(openFileValue);
                }
                Invoker0 onOpenFile = (Invoker0) openFileValue;
                composer.end(false);
                composer.startReplaceGroup(-1437555793);
                boolean launcherChanged = composer.changedInstance(launcher);
                Object launchValue = composer.rememberedValue();
                if (launcherChanged || launchValue == emptyValue) {
                    // The launcher used by the library screen is launched here through mode 2,
                    // which also passes null input. This slot is separate, so each screen keeps
                    // its own cached action.
                    launchValue = new LaunchAction(launcher, 2);
                    composer.updateRememberedValue(launchValue);
                }
                Invoker0 onLaunch = (Invoker0) launchValue;
                composer.end(false);
                composer.startReplaceGroup(-1437553846);
                boolean libraryChanged = composer.changedInstance(viewModel);
                Object libraryValue = composer.rememberedValue();
                if (libraryChanged || libraryValue == emptyValue) {
                    // Showing the library goes through a reference naming showLibrary, keyed on
                    // the view model.
                    NoArgReference reference = new NoArgReference(0, viewModel, ReaderViewModel.class, "showLibrary", "showLibrary()V", 0, 10);
                    composer.updateRememberedValue(reference);
                    libraryValue = reference;
                }
                FunctionRef showLibrary = (FunctionRef) libraryValue;
                composer.end(false);
                Invoker0 onShowLibrary = (Invoker0) showLibrary;
                composer.startReplaceGroup(-1437552068);
                boolean callbackChanged = composer.changedInstance(viewModel);
                Object callbackValue = composer.rememberedValue();
                if (callbackChanged || callbackValue == emptyValue) {
                    callbackValue = new ViewModelCallback(viewModel, 3);
                    composer.updateRememberedValue(callbackValue);
                }
                Invoker1 callback = (Invoker1) callbackValue;
                composer.end(false);
                ReaderScreens.homeScreen(readerUiState, onPastedText, onOpenFile, onLaunch, onShowLibrary, callback, modifier, composer, 0);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
