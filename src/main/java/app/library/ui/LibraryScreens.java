/*
 * Composes the main screen and pieces shared with the other screens. MainScreen collects the view
 * model's state and keeps several values in remembered state: the computed pages, the document
 * they belong to, the pending slider value and the open flags of the sleep and voice pickers.
 * These are handed to a scaffold made of ScaffoldSection, BottomBarContent and ScreenBody. After
 * the scaffold, and as the state asks, it adds an engine-failure dialog, an import-error alert and
 * the two pickers. ErrorBanner draws the sleep-timer picker, and ItemCard and AppIconPanel serve
 * the home and library screens.
 */
package app.library.ui;

import app.accessibility.BottomBarContent;
import app.accessibility.ScaffoldSection;
import app.accessibility.ScreenBody;
import app.functions.Function0;
import app.functions.Function1;
import app.lector.MainActivity;
import app.library.LibraryEntry;
import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.reader.Document;
import app.settings.TimerOption;
import app.speech.EngineState;

import kotlin.collections.EmptyList;
import lambdas.ComposableBlocks;
import material.Dialogs;
import material.Scaffolds;
import runtime.FlowStates;
import runtime.SnapshotState;

import java.util.List;
import java.util.Objects;

/**
 * The main screen with its scaffold, pickers and notices, and the pieces the screens share.
 */
public final class LibraryScreens {
    /**
     * ErrorBanner compares each option's value with the state's sleepMinutes, and 0 is labelled
     * Off.
     */
    public static final List options = List.of(new TimerOption(0, "Off"), new TimerOption(5, "5 minutes"), new TimerOption(15, "15 minutes"),
            new TimerOption(30, "30 minutes"), new TimerOption(60, "60 minutes"));

    /**
     * The view model's state drives the top bar, the body and the bottom bar. The current document's
     * pages, the pending slider position and whether each picker is open are kept across compositions.
     */
    public static void MainScreen(ReaderViewModel viewModel, G.p_2 composer, int changed) {
        SnapshotState state = FlowStates.collectAsState(viewModel.state, composer);
        SnapshotState pages = (SnapshotState) composer.remember(() -> new SnapshotState(EmptyList.INSTANCE));
        // The pages belong to one document: another document starts with none until its own are computed.
        SnapshotState pagesDocument = (SnapshotState) composer.remember(() -> new SnapshotState(null));
        Document document = ((ReaderUiState) state.getValue()).document;
        // The document is compared with equals, so an equal Document keeps its pages. Moving from
        // book A to book B clears them, and returning to A starts from none again.
        if (!Objects.equals(pagesDocument.getValue(), document)) {
            pagesDocument.setValue(document);
            pages.setValue(EmptyList.INSTANCE);
        }
        // pending is the slider position waiting to be applied, or null. The top bar, bottom bar
        // and body share this one state.
        SnapshotState pending = (SnapshotState) composer.remember(() -> new SnapshotState(null));
        // Both picker flags start false. They are handed to the bottom bar and, below, to each
        // picker's actions.
        SnapshotState sleepOpen = (SnapshotState) composer.remember(() -> new SnapshotState(false));
        SnapshotState voiceOpen = (SnapshotState) composer.remember(() -> new SnapshotState(false));
        // The composer's context must be MainActivity, since ScreenBody needs its launchers. Any
        // other context fails the cast.
        MainActivity activity = (MainActivity) composer.context;
        Scaffolds.scaffold(ComposableBlocks.create(-51, new ScaffoldSection(state, pending, viewModel), composer),
                ComposableBlocks.create(-52, new BottomBarContent(viewModel, pending, state, pages, sleepOpen, voiceOpen), composer),
                new ScreenBody(viewModel, activity.folderLauncher, activity.fileLauncher, state, pages, pending), composer);
        ReaderUiState readerUiState = (ReaderUiState) state.getValue();
        // The dismiss handler of the engine-failure dialog does nothing, so the dialog stays while
        // engineStatus is FAILED.
        if (readerUiState.engineStatus == EngineState.FAILED) {
            Dialogs.dialog(() -> kotlin.Unit.INSTANCE, new O.a_2(-53, new ReaderComposables(1, activity)), composer);
        }
        // An import error shows an alert titled "Could not open the document" with the error text
        // as its message. It stays until importError becomes null.
        if (readerUiState.importError != null) {
            Dialogs.alertDialog(new X.e_2(0, viewModel, ReaderViewModel.class, "dismiss", "dismiss()V", 0, 12), new O.a_2(-54, new ReaderComposables(2, viewModel)),
                    new O.a_2(-55, new ReaderComposables(3, "Could not open the document")), new O.a_2(-56, new ReaderComposables(3, readerUiState.importError)), composer);
        }
        // Each picker is drawn only while its flag is true. Its VoicePickerAction gets the view
        // model and the flag (mode 1 for sleep, 0 for voice), and LoadingFlagSetter over the same
        // flag is its dismiss handler.
        if ((Boolean) sleepOpen.getValue()) {
            ErrorBanner(readerUiState.sleepMinutes, new VoicePickerAction(viewModel, sleepOpen, 1), new LoadingFlagSetter(sleepOpen, 0), composer, 0);
        }
        if ((Boolean) voiceOpen.getValue()) {
            // The voice picker reuses ScaffoldSection with the "Voice" title, the state's voices
            // and the choose action.
            Dialogs.dialog(new LoadingFlagSetter(voiceOpen, 1), ComposableBlocks.create(-57,
                    new ScaffoldSection("Voice", readerUiState.voices, new VoicePickerAction(viewModel, voiceOpen, 0)), composer), composer);
        }
    }

    /** The sleep-timer picker: one choice per option, the current one marked. */
    public static void ErrorBanner(int current, Function1 onChoose, Function0 onDismiss, G.p_2 composer, int changed) {
        // The dialog shows the "Sleep timer" heading, then one choice per option in list order.
        // Each choice's action is StateSyncAction mode 2, built from onChoose and that option.
        Dialogs.dialog(onDismiss, new O.a_2(-58, (app.functions.Invoker2) (c, ch) -> {
            new ReaderComposables(3, "Sleep timer").invoke(composer, 0);
            for (Object item : options) {
                TimerOption option = (TimerOption) item;
                // The option whose value equals current gets a trailing check mark. For example,
                // current 15 labels the third choice "15 minutes ✓", and a value not in the list
                // marks none.
                String label = option.value == current ? option.label + " ✓" : option.label;
                D.F0_2.e(new StateSyncAction(onChoose, 2, option), null, false, null, null, null, null, null, null,
                        new O.a_2(-59, new ReaderComposables(3, label)), composer, 805306368);
            }
            return kotlin.Unit.INSTANCE;
        }), composer);
    }

    /** A library entry as a card that opens it. */
    public static void ItemCard(LibraryEntry book, Function0 onOpen, G.p_2 composer, int changed) {
        // onOpen goes into the card's modifier, the entry's content is drawn by ReaderComposables
        // mode 0, and the card gets 4 padding above and below.
        D.x1_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.b_2.a, false, null, onOpen, 7).padding(0, 4, 0, 4), w.e_2.a(8.0f),
                material.Colors.CHIP, 0L, 0.0f, new O.a_2(-60, new ReaderComposables(0, book)), composer, 12582912, 120);
    }

    /** The app's mark: its name on a plain coloured panel. */
    public static void AppIconPanel(int changed, G.p_2 composer) {
        // The panel has 12 padding below it and the button colour. The name inside is drawn in the
        // button-text colour with 16 and 8 padding.
        D.x1_2.a(S.l_2.a.padding(0, 0, 0, 12), w.e_2.a(12.0f), material.Colors.BUTTON, 0L, 0.0f, new O.a_2(-61, (app.functions.Invoker2) (c, ch) -> {
            D.E1_2.b("Lector", androidx.compose.foundation.layout.a_2.h(S.l_2.a, 16, 8), material.Colors.BUTTON_TEXT, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((D.H1) composer.k(D.I1_2.a)).f, composer, 6, 0, 65530);
            return kotlin.Unit.INSTANCE;
        }), composer, 12582912, 120);
    }
}
