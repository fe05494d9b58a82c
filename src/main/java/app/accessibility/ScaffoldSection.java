/*
 * Supplies one of two scaffold pieces, chosen by which constructor built it: mode 0 draws the top
 * app bar and mode 1 draws a scrolling list. The three Object fields hold different types in each
 * mode and are cast back in combine, so each branch depends on the matching constructor having
 * filled them.
 */
package app.accessibility;

import app.functions.Invoker1;
import app.functions.Invoker2;
import app.library.ReaderUiState;
import app.library.ReaderViewModel;
import app.library.Screen;

import common.LazyList;
import kotlin.Unit;
import lambdas.ComposableBlocks;
import material.AppBars;
import runtime.Composer;
import runtime.Composers;
import runtime.SnapshotState;
import ui.BaseModifier;
import ui.Modifier;

import java.util.List;

public final class ScaffoldSection implements Invoker2 {
    /**
     * The state-based constructor sets this to 0 and the text-and-list constructor sets it to 1.
     * combine treats any value other than 0 as the list mode.
     */
    public final int mode;
    public final Object source;
    public final Object holder;
    public final Object secondary;

    public ScaffoldSection(SnapshotState source, SnapshotState secondary, ReaderViewModel holder) {
        mode = 0;
        this.source = source;
        this.holder = holder;
        this.secondary = secondary;
    }

    public ScaffoldSection(String source, List holder, Invoker1 secondary) {
        mode = 1;
        this.source = source;
        this.secondary = secondary;
        this.holder = holder;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        Object secondary = this.secondary;
        Object source = this.source;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) object;
                // The body skips only when the low two bits of the flags equal 2 and the composer
                // may skip.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SnapshotState stateHolder = (SnapshotState) source;
                    // The top bar is hidden while reading
                    if (((ReaderUiState) stateHolder.getValue()).screen != Screen.READER) {
                        ReaderViewModel readerViewModel = (ReaderViewModel) holder;
                        SnapshotState otherState = (SnapshotState) secondary;
                        // TopBarContent receives both states and the view model; in this mode the
                        // holder field is the view model, not a list.
                        AppBars.topAppBar(null, null, ComposableBlocks.create(80423591, new TopBarContent(stateHolder, otherState, readerViewModel), composer),
                                0.0F, null, null, composer, 3078);
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier listModifier = androidx.compose.foundation.layout.b_2.d(BaseModifier.INSTANCE, 0.0F, 420, 1);
                    composer.startReplaceGroup(-1507125113);
                    String text = (String) source;
                    // The list content is rebuilt when the text, the callback or the list instance
                    // differs. The bitwise OR runs all three checks each time, and when none of
                    // them differs the cached ListContent is reused.
                    boolean textChanged = composer.changed(text);
                    Invoker1 callback = (Invoker1) secondary;
                    boolean callbackChanged = textChanged | composer.changed(callback);
                    List list = (List) holder;
                    boolean listChanged = callbackChanged | composer.changedInstance(list);
                    Object contentValue = composer.rememberedValue();
                    if (listChanged || contentValue == Composers.EMPTY) {
                        contentValue = new ListContent(text, list, callback);
                        composer.updateRememberedValue(contentValue);
                    }
                    Invoker1 content = (Invoker1) contentValue;
                    composer.end(false);
                    // lazyColumn receives the cached content, so the list keeps the same content
                    // object across recompositions whose keys are unchanged.
                    LazyList.lazyColumn(listModifier, null, null, false, null, null, null, false, content, composer, 6, 254);
                }
                return unit;
            }
        }
    }
}
