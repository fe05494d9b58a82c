/*
 * Lays out the reader's control panel as a column. The column holds a header row, a row of speed
 * chips, an optional page caption, a progress slider and a playback row. Every shown value comes
 * from fields fixed at construction: the page list and index, a ReaderUiState snapshot, an
 * optional progress override, the slider step count and four callbacks, plus the view model used
 * to build the other actions. Each layout node is started, created or reused, given its measure
 * policy, locals, key hash and modifier, then filled with children. The nodes are closed by
 * end(true) in reverse order of opening.
 */
package app.accessibility;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.speech.EngineState;
import app.functions.Invoker0;
import app.functions.Invoker1;
import app.functions.Invoker2;
import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.library.ui.PageStep;
import app.library.ui.ScrollToPageAction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import intrinsics.FunctionRef;
import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import layout.Arrangements;
import layout.ColumnPolicy;
import layout.Columns;
import layout.InsetsPaddingFactory;
import layout.RowPolicy;
import layout.Rows;
import layout.SpacedArrangement;
import material.Buttons;
import material.Chips;
import material.ColorSchemeProvider;
import material.Colors;
import material.Sliders;
import material.Texts;
import material.Typography;
import material.TypographyProvider;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import references.NoArgReference;
import runtime.Composer;
import runtime.Composers;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.NodeUpdater;
import support.Utils;
import text.TextStyle;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ControlsPanel implements Invoker2 {
    public final List pages;
    public final int pageIndex;
    public final Float progressOverride;
    public final ReaderUiState readerState;
    public final int steps;
    public final Invoker1 onSeek;
    public final Invoker0 onSeekFinished;
    public final Invoker0 onSleep;
    public final Invoker0 onVoice;
    public final ReaderViewModel viewModel;

    public ControlsPanel(List pages, int pageIndex, Float progressOverride, ReaderUiState readerState, int steps, Invoker1 onSeek,
            Invoker0 onSeekFinished, Invoker0 onSleep, Invoker0 onVoice, ReaderViewModel viewModel) {
        this.pages = pages;
        this.pageIndex = pageIndex;
        this.progressOverride = progressOverride;
        this.readerState = readerState;
        this.steps = steps;
        this.onSeek = onSeek;
        this.onSeekFinished = onSeekFinished;
        this.onSleep = onSleep;
        this.onVoice = onVoice;
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the low two bits of the flags equal 2 and the composer may skip, the whole panel is
        // left as it was; any other flag value redraws it.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column of the panel
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier insetModifier = ModifierFactory.composed(base, new InsetsPaddingFactory(3));
            float gap = 8;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(insetModifier, 16, gap);
            // Policy, compound key hash, locals and materialized modifier are all gathered before
            // the node starts, because they are written onto the node right after it is created or
            // reused.
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierFactory.materialize(composer, paddedModifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeOps.constructor;
            composer.startReusableNode();
            // inserting means this position has no node yet, so a new one is built; otherwise the
            // existing node is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdater.set(composer, columnLocals, setLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is rewritten only while inserting or when the value in the current slot
            // differs, so an unchanged hash costs one comparison on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                Utils.updateKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, columnModifier, setModifier);

            // Header row: title and actions
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            SpacedArrangement headerSpacing = new SpacedArrangement(4);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = Rows.rowMeasurePolicy(headerSpacing, centerVertically, composer, 54);
            int headerHash = composer.compoundKeyHash;
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = ModifierFactory.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setPolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                Utils.updateKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            NodeUpdater.set(composer, headerModifier, setModifier);
            ReaderUiState readerState = this.readerState;
            String title = readerState.title;
            // A null title falls back to the fixed text Lector.
            String shownTitle = title == null ? "Lector" : title;
            TextStyle titleStyle = ((Typography) composer.consume(TypographyProvider.local)).titleStyle;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The weight of 1.0 with fill set makes the title be measured after the unweighted
            // buttons. The title then takes the width that is left, rather than pushing the
            // buttons out of the row.
            Texts.text(shownTitle, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 3072, 57340);
            // ButtonLabel mode 0 supplies the sleep wording from the same readerState snapshot, so
            // the minutes shown match the rest of this panel.
            ComposableBlock sleepLabel = ComposableBlocks.create(-1911562430, new ButtonLabel(readerState, 0), composer);
            Buttons.textButton(onSleep, null, false, null, null, null, null, null, null, sleepLabel, composer, 805306368);
            // A replace group wraps the optional voice button. This keeps the slots after it
            // aligned whether or not the button appears. end(false) closes it.
            composer.startReplaceGroup(805054506);
            // The voice button appears only when at least one voice is listed.
            if (!readerState.voices.isEmpty()) {
                ComposableBlock voiceLabel = ReaderLambdas.voiceLabel;
                Buttons.textButton(onVoice, null, false, null, null, null, null, null, null, voiceLabel, composer, 805306368);
            }
            composer.end(false);
            composer.startReplaceGroup(805058159);
            ReaderViewModel viewModel = this.viewModel;
            // The home action is a reference naming ReaderViewModel.goHome. It is rebuilt only
            // when a different view model instance arrives; otherwise the same reference object is
            // reused.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object showHomeValue = composer.rememberedValue();
            EmptyMarker emptyValue = Composers.EMPTY;
            if (viewModelChanged || showHomeValue == emptyValue) {
                NoArgReference reference = new NoArgReference(0, viewModel, ReaderViewModel.class, "goHome", "goHome()V", 0, 7);
                composer.updateRememberedValue(reference);
                showHomeValue = reference;
            }
            FunctionRef showHome = (FunctionRef) showHomeValue;
            composer.end(false);
            Buttons.textButton((Invoker0) showHome, null, false, null, null, null, null, null, null, ReaderLambdas.homeLabel, composer, 805306368);
            // Closes the header row node, so the chip row that follows is its sibling inside the
            // column.
            composer.end(true);

            // Speed choices
            RowPolicy chipPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(gap), Alignments.top, composer, 6);
            int chipHash = composer.compoundKeyHash;
            LocalsMap chipLocals = composer.currentCompositionLocalMap();
            Modifier chipModifier = ModifierFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, chipPolicy, setPolicy);
            NodeUpdater.set(composer, chipLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipHash)) {
                Utils.updateKeyHash(chipHash, composer, chipHash, setKeyHash);
            }
            NodeUpdater.set(composer, chipModifier, setModifier);
            composer.startReplaceGroup(805064046);
            // Draws one chip per entry of ReaderScreens.scaleOptions, in list order. Each entry
            // gets its own nested replace group, so its cached action stays tied to that
            // iteration.
            Iterator iterator = ReaderScreens.scaleOptions.iterator();
            while (iterator.hasNext()) {
                float option = ((Number) iterator.next()).floatValue();
                // Selection uses exact float equality. A speed of 1.0 selects the 1.0 chip, but a
                // value such as 1.0000001 selects none.
                boolean selected = readerState.speed == option;
                composer.startReplaceGroup(-1484597704);
                // The select action is rebuilt when either the view model instance or this
                // option's value differs from what the slot held. If the option list is reordered,
                // the actions whose values moved are rebuilt.
                boolean optionChanged = composer.changedInstance(viewModel) | composer.changedFloat(option);
                Object selectValue = composer.rememberedValue();
                if (optionChanged || selectValue == emptyValue) {
                    selectValue = new ScrollToPageAction(viewModel, option);
                    composer.updateRememberedValue(selectValue);
                }
                Invoker0 onSelect = (Invoker0) selectValue;
                composer.end(false);
                Chips.filterChip(selected, onSelect, ComposableBlocks.create(1148610000, new ScaleLabel(option), composer), null, false, null,
                        null, null, null, null, null, null, composer, 384, 0);
            }
            composer.end(false);
            // Closes the chip row node, so the caption and slider that follow are direct children
            // of the column.
            composer.end(true);

            composer.startReplaceGroup(847855091);
            List pages = this.pages;
            // An empty page list draws no caption, but the replace group still opens and closes.
            boolean empty = pages.isEmpty();
            int pageIndex = this.pageIndex;
            if (!empty) {
                // The page number is one-based: pageIndex 0 of a 3-page list is shown with 1 and
                // 3.
                String pageText = Utils.joinParts("Page ", pageIndex + 1, " of ", pages.size());
                TextStyle captionStyle = ((Typography) composer.consume(TypographyProvider.local)).captionStyle;
                Texts.text(pageText, null, ((Colors) composer.consume(ColorSchemeProvider.local)).mutedColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            Float progressOverride = this.progressOverride;
            // A non-null override takes precedence over the current sentence.
            float progress = progressOverride != null ? progressOverride.floatValue() : readerState.currentSentence;
            float stepCount = steps;
            // The range runs from 0 to at least 1, so steps of 0 still give a usable range. With
            // steps 40, a progress of 55 is clamped to 40 and a progress of -3 becomes 0.
            float value = RangesKt.coerceIn(progress, 0.0F, Math.max(1.0F, stepCount));
            float max = Math.max(1.0F, stepCount);
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, max);
            Invoker0 onSeekFinished = this.onSeekFinished;
            // onSeek and onSeekFinished are passed on from the caller unchanged; this panel only
            // clamps the value it displays.
            Sliders.slider(value, onSeek, null, false, range, 0, onSeekFinished, null, null, composer, 0);

            // Playback row: previous, play/pause, next
            FillElement buttonsWidth = androidx.compose.foundation.layout.b_2.a;
            RowPolicy buttonsPolicy = Rows.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int buttonsHash = composer.compoundKeyHash;
            LocalsMap buttonsLocals = composer.currentCompositionLocalMap();
            Modifier buttonsModifier = ModifierFactory.materialize(composer, buttonsWidth);
            NodeFactory.companion.getClass();
            NodeConstructor buttonsConstructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonsConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, buttonsPolicy, NodeOps.setMeasurePolicy);
            NodeUpdater.set(composer, buttonsLocals, NodeOps.setLocals);
            NodeSetter buttonsKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                Utils.updateKeyHash(buttonsHash, composer, buttonsHash, buttonsKeyHash);
            }
            NodeUpdater.set(composer, buttonsModifier, NodeOps.setModifier);
            composer.startReplaceGroup(805102242);
            // The previous-page action is keyed on the list instance, the index and the view
            // model, so moving to another page rebuilds it with the new index captured.
            boolean previousChanged = composer.changedInstance(pages) | composer.changedInt(pageIndex) | composer.changedInstance(viewModel);
            Object previousValue = composer.rememberedValue();
            if (previousChanged || previousValue == emptyValue) {
                previousValue = new PageStep(pages, pageIndex, viewModel, 0);
                composer.updateRememberedValue(previousValue);
            }
            Invoker0 onPrevious = (Invoker0) previousValue;
            composer.end(false);
            // This button is enabled only above the first page; pageIndex 0 disables it.
            boolean hasPrevious = pageIndex > 0;
            Buttons.iconButton(onPrevious, null, hasPrevious, null, null, null, null, null, null, ReaderLambdas.previousLabel, composer, 805306368, 506);
            composer.startReplaceGroup(805108176);
            boolean playPauseChanged = composer.changedInstance(viewModel);
            Object playPauseValue = composer.rememberedValue();
            // Play and pause go through a reference naming playPause, rebuilt only when the view
            // model instance changes.
            if (playPauseChanged || playPauseValue == emptyValue) {
                NoArgReference reference = new NoArgReference(0, viewModel, ReaderViewModel.class, "playPause", "playPause()V", 0, 8);
                composer.updateRememberedValue(reference);
                playPauseValue = reference;
            }
            FunctionRef playPause = (FunctionRef) playPauseValue;
            composer.end(false);
            Invoker0 onPlayPause = (Invoker0) playPause;
            EngineState ready = EngineState.READY;
            // The play button accepts taps only while engineStatus is READY. Its label still
            // follows the status through ButtonLabel mode 1.
            Buttons.button(onPlayPause, null, readerState.engineStatus == ready, null, null, null, null, null, null,
                    ComposableBlocks.create(-590162697, new ButtonLabel(readerState, 1), composer), composer, 805306368, 506);
            composer.startReplaceGroup(805123778);
            boolean nextChanged = composer.changedInstance(pages) | composer.changedInt(pageIndex) | composer.changedInstance(viewModel);
            Object nextValue = composer.rememberedValue();
            if (nextChanged || nextValue == emptyValue) {
                nextValue = new PageStep(pages, pageIndex, viewModel, 1);
                composer.updateRememberedValue(nextValue);
            }
            Invoker0 onNext = (Invoker0) nextValue;
            composer.end(false);
            // getLastIndex is size minus 1, so this button is enabled only before the final page.
            // With 3 pages, indices 0 and 1 enable it and index 2 does not; an empty list gives -1
            // and disables it at index 0.
            Buttons.iconButton(onNext, null, pageIndex < CollectionsKt.getLastIndex(pages), null, null, null, null, null, null, ReaderLambdas.nextLabel,
                    composer, 805306368, 506);
            // The two end(true) calls close the playback row and then the outer column, matching
            // the two nodes still open at this point.
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
