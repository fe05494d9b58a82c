package app.library.ui;

import kotlin.Unit;

import app.library.LibraryEntry;

import app.speech.VoiceOption;

import app.functions.Function0;
import app.functions.Function1;

/**
 * Calls the captured function with a value chosen by mode. Modes 0 and 1 pass the captured
 * LibraryEntry unchanged; any other mode passes the VoiceOption's id instead of the option itself. A
 * captured object of the wrong type fails the cast.
 */
public final class DeferredCallback implements Function0 {
    public final int $switch_field;
    public final Function1 $onVoices;
    public final Object $voices;

    public DeferredCallback(Function1 function1, Object obj, int i) {
        this.$switch_field = i;
        this.$onVoices = function1;
        this.$voices = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                this.$onVoices.invoke((LibraryEntry) this.$voices);
                return Unit.INSTANCE;
            case 1:
                this.$onVoices.invoke((LibraryEntry) this.$voices);
                return Unit.INSTANCE;
            default:
                String voice = ((VoiceOption) this.$voices).id;
                this.$onVoices.invoke(voice);
                return Unit.INSTANCE;
        }
    }
}
