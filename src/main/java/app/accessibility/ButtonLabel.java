/*
 * Draws the text inside a reader button, with wording taken from a ReaderUiState snapshot captured
 * at construction. Mode 0 labels the sleep text button with its minutes; every other mode labels
 * the play button from the engine status and the playback flag.
 */
package app.accessibility;

import app.functions.Invoker3;
import app.library.ReaderUiState;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import layout.RowScope;
import material.Texts;
import runtime.Composer;
import support.Utils;

public final class ButtonLabel implements Invoker3 {
    public final int mode;
    public final ReaderUiState state;

    public ButtonLabel(ReaderUiState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object combine3(Object object, Object object2, Object object3) {
        switch (this.mode) {
            case 0: {
                RowScope scope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skips only when bit 16 of the change flags is set, bit 1 is clear and the
                // composer may skip. Flags 16 give 16 & 0x11 = 16 and can skip; flags 17 give 17
                // and redraw.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any value of zero or below shows the bare word Sleep. For 15, the label is
                    // built from 15 with the Sleep and m pieces around it.
                    int minutes = this.state.sleepMinutes;
                    Texts.text(minutes > 0 ? Utils.wrapInt(minutes, "Sleep ", "m") : "Sleep", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ReaderUiState readerUiState = this.state;
                    // The label follows the enum's ordinal. 0 shows Preparing…, 1 shows Pause or
                    // Listen depending on isPlaying, 2 shows No engine, and any further constant
                    // throws NoWhenBranchMatchedException.
                    int ordinal = readerUiState.engineStatus.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            label = "No engine";
                        } else {
                            label = readerUiState.isPlaying ? "Pause" : "Listen";
                        }
                    } else {
                        label = "Preparing\u2026";
                    }
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
