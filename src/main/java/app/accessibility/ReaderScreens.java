/*
 * Draws the home, library and reader screens and the controls sheet under the reader page. Home
 * and library are lazy columns: their fixed header items come first, then cards adds one item per
 * LibraryEntry. Each card's action is a DeferredCallback carrying the entry and a mode, 0 for
 * recents and 1 for the library. The reader screen leaves measuring and paging to PagerContent
 * inside a constraint-aware box. The controls sheet maps the current sentence, or a pending slider
 * value, onto those pages to find the page index it passes to ControlsPanel.
 */
package app.accessibility;

import android.content.Context;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Invoker0;
import app.functions.Invoker1;
import app.library.LibraryEntry;
import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.library.ui.DeferredCallback;
import app.library.ui.LibraryScreens;
import app.library.ui.PagerContent;
import app.library.ui.ReaderComposables;
import app.library.ui.ReaderListItem;
import app.library.ui.StateSetter;
import app.library.ui.StateSyncAction;
import app.reader.Document;

import common.LazyList;
import common.LazyListScope;
import kotlin.Unit;
import layout.BoxWithConstraints;
import material.Buttons;
import material.TextFields;
import material.Texts;
import material.Typography;
import material.TypographyProvider;
import runtime.Composer;
import runtime.SnapshotState;
import ui.BaseModifier;
import ui.Modifier;

import java.util.List;
import kotlin.ranges.IntProgression;

/**
 * The three screens (home, library, reader) and the reader's controls sheet.
 */
public final class ReaderScreens {
    public static final List scaleOptions = List.of(0.75f, 1.0f, 1.25f, 1.5f, 2.0f);

    /** Home: the header with its buttons, the text to paste and read, and the recent documents. */
    public static void homeScreen(ReaderUiState state, Invoker1 onPastedText, Invoker0 onOpenFile, Invoker0 onLaunch, Invoker0 onShowLibrary,
            Invoker1 callback, Modifier modifier, Composer composer, int changed) {
        // The pasted text is remembered state that starts empty, so it survives recomposition. The
        // same state object goes to the text field's StateSetter and to both buttons'
        // StateSyncAction.
        SnapshotState pasted = (SnapshotState) composer.remember(() -> new SnapshotState(""));
        // The context is captured here so the Paste button can build an AndroidClipboardManager
        // inside the item lambda.
        Context context = composer.context;
        // The column has 16 padding on every side.
        LazyList.lazyColumn(modifier.padding(16, 16, 16, 16), null, null, false, null, null, null, true, (Invoker1) obj -> {
            LazyListScope scope = (LazyListScope) obj;
            scope.item((itemScope, c, ch) -> {
                LibraryScreens.AppIconPanel(0, (G.p_2) c);
                return Unit.INSTANCE;
            });
            // ReaderListItem is added as an item object rather than a lambda. It receives the
            // open-file, launch and show-library actions together with the state.
            scope.item(new ReaderListItem((Function0) onOpenFile, (Function0) onLaunch, state, (Function0) onShowLibrary));
            scope.item((itemScope, c, ch) -> {
                TextFields.outlinedTextField((String) pasted.getValue(), new StateSetter(pasted, 0), "Text to read", BaseModifier.INSTANCE.with(m -> m.fillWidth = true), (Composer) c);
                // Paste and Read are collected into one node. It is laid out as a row with 8
                // spacing, centred vertically, and emitted after the text field.
                Composer.Node row = ((Composer) c).collect(() -> {
                    // A new AndroidClipboardManager is built each time this item composes. Paste
                    // pairs it with the pasted state in StateSyncAction mode 0, while Read pairs
                    // onPastedText with the same state in mode 1.
                    Buttons.textButton(new StateSyncAction(new AndroidClipboardManager(context), 0, pasted), null, true, null, null, null, null, null, null,
                            new O.a_2(-31, new ReaderComposables(3, "Paste")), (Composer) c, 805306368);
                    Buttons.button(new StateSyncAction(onPastedText, 1, pasted), null, true, null, null, null,
                            null, null, null, new O.a_2(-32, new ReaderComposables(3, "Read")), (Composer) c, 805306368, 506);
                });
                row.policy = new layout.RowPolicy(new layout.SpacedArrangement(8), ui.Alignments.centerVertically);
                ((Composer) c).emit(((Composer) c).build(row), null);
                return Unit.INSTANCE;
            });
            // The Recent heading appears only when there are recents. cards is still called, and
            // it adds nothing for an empty list.
            if (!state.recents.isEmpty()) {
                scope.item((itemScope, c, ch) -> {
                    Texts.text("Recent", BaseModifier.INSTANCE.padding(0, 16, 0, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((Typography) ((Composer) c).consume(TypographyProvider.local)).titleStyle, (Composer) c, 0, 0, 65534);
                    return Unit.INSTANCE;
                });
            }
            cards(scope, state.recents, callback, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** Library: the folder button, the scan's progress and message, and every document sorted. */
    public static void libraryScreen(ReaderUiState state, Invoker1 callback, Invoker0 onLaunch, Modifier modifier, Composer composer, int changed) {
        LazyList.lazyColumn(modifier.padding(16, 16, 16, 16), null, null, false, null, null, null, true, (Invoker1) obj -> {
            LazyListScope scope = (LazyListScope) obj;
            scope.item((itemScope, c, ch) -> {
                Texts.text("Library", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) ((Composer) c).consume(TypographyProvider.local)).titleStyle, (Composer) c, 0, 0, 65534);
                // The scan button is disabled while state.scanning is true, so no second scan can
                // be started from here until it turns false.
                Buttons.button(onLaunch, null, !state.scanning, null, null, null, null, null, null,
                        new O.a_2(-33, new ReaderComposables(3, "Scan folder")), (Composer) c, 805306368, 506);
                if (state.scanning) {
                    D.A0_2.a(null, 0L, 2, 0L, 0, (G.p_2) c, 384, 27);
                }
                if (state.scanMessage != null) {
                    Texts.text(state.scanMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131070);
                }
                // The empty notice waits for scanning to end, so it is not shown while a first
                // scan is still running.
                if (state.library.isEmpty() && !state.scanning) {
                    Texts.text("No documents yet.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            });
            // Library cards use mode 1, where the home screen's recents use mode 0.
            cards(scope, state.library, callback, 1);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** One card per entry, each opening it through the callback. */
    public static void cards(LazyListScope scope, List entries, Invoker1 callback, int mode) {
        // Each entry gets its own item whose lambda captures that entry. mode goes unchanged into
        // every card's DeferredCallback. Every element must be a LibraryEntry, or the cast throws.
        for (Object item : entries) {
            LibraryEntry entry = (LibraryEntry) item;
            scope.item((itemScope, c, ch) -> {
                LibraryScreens.ItemCard(entry, new DeferredCallback((Function1) callback, entry, mode), (G.p_2) c, 0);
                return Unit.INSTANCE;
            });
        }
    }

    /** Reader: the page holding the current sentence, paged to the space the box gets. */
    public static void readerScreen(Document document, ReaderUiState state, Float progress, List pages, Invoker1 onPagesChange, Invoker1 seekTo,
            Modifier modifier, Composer composer, int changed) {
        G.p_2 p = (G.p_2) composer;
        // Remembered, so one measurer built from the composer's context is reused across
        // recompositions.
        x0.H_2 measurer = (x0.H_2) composer.remember(() -> new x0.H_2(composer.context));
        // The display density is pixels per dp, for example 3.0 on a 480 dpi screen. It is read
        // from the resources on each composition.
        J0.b_2 density = new J0.b_2(composer.context.getResources().getDisplayMetrics().density);
        x0.J_2 style = ((D.H1) p.k(D.I1_2.a)).k;
        // The box fills the width and height, with 12 padding at the sides, 8 on top and none at
        // the bottom. PagerContent receives the density, style, measurer, document, state and
        // current pages, and reports new pages through onPagesChange.
        BoxWithConstraints.boxWithConstraints(modifier.with(m -> m.fillWidth = m.fillHeight = true).padding(12, 8, 12, 0),
                new PagerContent(density, document, onPagesChange, style, measurer, progress, state, pages, seekTo), p);
    }

    /** The controls under the page: the page index of the current (or previewed) sentence. */
    public static void controlsSheet(ReaderUiState state, ReaderViewModel viewModel, List pages, Float pending, Invoker1 onSpeedChange,
            Invoker0 onSpeedCommit, Invoker0 onSleep, Invoker0 onVoice, Composer composer, int changed) {
        // A pending slider value takes precedence over the state's current sentence, so the sheet
        // shows the previewed position. The cast truncates, so 12.9 becomes sentence 12.
        int current = pending != null ? (int) pending.floatValue() : state.currentSentence;
        int pageIndex = 0;
        // The loop keeps the last page whose first sentence is at or before current. With pages in
        // ascending order, as PaginationEffect builds them, that page holds current. For example,
        // pages starting at 0, 8 and 15 with current 10 give index 1. With no pages the index
        // stays 0.
        for (int i = 0; i < pages.size(); i++) {
            if (((IntProgression) pages.get(i)).getFirst() <= current) {
                pageIndex = i;
            }
        }
        // steps is one less than the sentence count, never negative, and 0 when there is no
        // document. For example, 120 sentences give 119, and a single sentence gives 0.
        int steps = state.document == null ? 0 : Math.max(0, state.document.sentences.size() - 1);
        ControlsPanel panel = new ControlsPanel(pages, pageIndex, pending, state, steps, onSpeedChange, onSpeedCommit, onSleep, onVoice, viewModel);
        D.x1_2.a(androidx.compose.foundation.layout.b_2.a, null, material.Colors.BAR, 0L, 0.0f, new O.a_2(-41, panel), (G.p_2) composer, 12582912, 0);
    }
}
