/*
 * Acts as a no-argument action that works on a captured target and a decision object, with the
 * behavior chosen by mode. Mode 0 copies clipboard text into a state, and mode 1 passes a state's
 * string to a callback. Mode 2 passes a sentence index or a timer value to a callback. Any other
 * mode seeks the view model to a pending float position and then clears that position.
 */
package app.library.ui;

import G.c0_2;

import java.util.List;

import kotlin.Unit;

import app.accessibility.AndroidClipboardManager;

import app.library.ReaderViewModel;

import app.reader.Sentence;
import app.settings.TimerOption;

import app.functions.Function0;
import app.functions.Function1;

public final class StateSyncAction implements Function0 {
    public final int $switch_field;
    public final Object $decision;
    public final Object this$0;

    /**
     * This constructor fixes mode 3, which reaches the default branch: the decision is the pending
     * position state and the view model is the seek target.
     */
    public StateSyncAction(c0_2 decision, ReaderViewModel viewModel) {
        super();
        this.$switch_field = 3;
        this.$decision = decision;
        this.this$0 = viewModel;
    }

    /**
     * The target comes first and the decision last, the reverse of the order used by the other
     * constructor.
     */
    public StateSyncAction(Object obj, int switchField, Object decision) {
        super();
        this.$switch_field = switchField;
        this.$decision = decision;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.this$0;
        Object decision = this.$decision;
        List options;
        switch ($switch_field) {
            case 0:
                {
                    x0.f_2 text = ((AndroidClipboardManager) target).a();
                    // Nothing is written when the clipboard returns null or its text is null, so
                    // the state keeps its previous value.
                    if (text != null) {
                        String str = text.a;
                        if (str != null) {
                            options = LibraryScreens.options;
                            ((c0_2) decision).setValue(str);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    options = LibraryScreens.options;
                    // A null state value passes the String cast and is handed to the callback as
                    // null.
                    String value = (String) ((c0_2) decision).getValue();
                    ((Function1) target).invoke(value);
                    return unit;
                }
            case 2:
                {
                    // The option's Integer is passed on boxed, without being unboxed.
                    // A tapped sentence gives its index, a timer option its minutes.
                    Integer choice = decision instanceof Sentence ? ((Sentence) decision).index : ((TimerOption) decision).value;
                    ((Function1) target).invoke(choice);
                    return unit;
                }
            default:
                {
                    options = LibraryScreens.options;
                    c0_2 state = (c0_2) decision;
                    // A null value skips the seek but the state is still cleared. A value such as
                    // 7.9 is truncated toward zero, seeking to sentence 7.
                    Number value = (Float) state.getValue();
                    if (value != null) {
                        int position = (int) value.floatValue();
                        ((ReaderViewModel) target).seekToSentence(position);
                    }
                    state.setValue(null);
                    return unit;
                }
        }
    }
}
