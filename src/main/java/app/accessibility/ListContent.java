/*
 * Fills a lazy list for a voice picker. transform adds a header item that shows the heading text
 * in the theme's title style. It then adds one text-button item per VoiceOption, in list order.
 * Each button's action is a DeferredCallback built from the callback, that voice and mode 2, and
 * its label is the voice's label.
 */
package app.accessibility;

import app.functions.Function1;
import app.functions.Invoker1;
import app.library.ui.DeferredCallback;
import app.speech.VoiceOption;

import common.LazyListScope;
import kotlin.Unit;
import material.Buttons;
import material.Texts;
import runtime.Composer;

import java.util.List;

/**
 * Picker list: a heading, then one button per voice that hands its id to the callback.
 */
public final class ListContent implements Invoker1 {
    public final String text;
    public final List list;
    public final Invoker1 callback;

    public ListContent(String text, List list, Invoker1 callback) {
        this.text = text;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.item((itemScope, composer, changed) -> {
            Texts.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((material.Typography) ((Composer) composer).consume(material.TypographyProvider.local)).titleStyle, (Composer) composer, 0, 0, 65534);
            return Unit.INSTANCE;
        });
        // Each item lambda captures its own voice, so every button keeps the voice it was built
        // with. Every element must be a VoiceOption, or the cast throws ClassCastException.
        for (Object item : this.list) {
            VoiceOption voice = (VoiceOption) item;
            scope.item((itemScope, composer, changed) -> {
                Buttons.textButton(new DeferredCallback((Function1) this.callback, voice, 2), null, true, null, null, null, null, null, null,
                        new O.a_2(-21, new app.library.ui.ReaderComposables(3, voice.label)), (Composer) composer, 805306368);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
