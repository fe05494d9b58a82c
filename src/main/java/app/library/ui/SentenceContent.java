/*
 * Builds one sentence's styled text for the reader page. The sentence is copied into a
 * SpannableString, and the state's word range gets a background span only on the current sentence,
 * before the text and textStyle are passed to D.E1_2.b.
 */
package app.library.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import app.functions.Invoker2;
import app.library.ReaderUiState;
import app.reader.Sentence;

import kotlin.Unit;

/**
 * One sentence of the page. While the current sentence is spoken, its word range is marked.
 */
public final class SentenceContent implements Invoker2 {
    public final Sentence sentence;
    public final ReaderUiState state;
    public final boolean isCurrent;
    public final x0.J_2 textStyle;

    public SentenceContent(Sentence sentence, ReaderUiState state, boolean isCurrent, x0.J_2 textStyle) {
        this.sentence = sentence;
        this.state = state;
        this.isCurrent = isCurrent;
        this.textStyle = textStyle;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        SpannableString text = new SpannableString(this.sentence.text);
        int wordStart = this.state.wordStart;
        int wordEnd = this.state.wordEnd;
        // Only a non-empty range inside the text is marked, because setSpan throws on bounds past
        // the length. For example, 0 to 5 on an 11-character sentence marks its first five
        // characters, while 3 to 20 is skipped.
        if (this.isCurrent && wordStart >= 0 && wordStart < wordEnd && wordEnd <= text.length()) {
            text.setSpan(new BackgroundColorSpan(material.Colors.WORD), wordStart, wordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        D.E1_2.b(text, androidx.compose.foundation.layout.a_2.g(S.l_2.a, 8.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, this.textStyle, composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }
}
