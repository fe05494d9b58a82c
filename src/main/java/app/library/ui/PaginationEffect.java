/*
 * Splits a document into pages of sentence ranges. combine walks the sentences once, in order,
 * measuring each with the shared measurer at the width left after padding. It closes the current
 * page when the next sentence would overflow the height. The finished list of IntRanges,
 * contiguous and ascending, is handed to onPagesComputed in one call.
 */
package app.library.ui;

import app.functions.Invoker1;
import app.functions.Invoker2;
import app.reader.Document;
import app.reader.Sentence;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.ranges.IntRange;

/**
 * Groups the document's sentences into pages that fit the box's height at its width: each
 * sentence takes its measured text, the padding around it and the gap after it (paragraph or
 * sentence spacing). A sentence taller than a page gets a page of its own.
 */
public final class PaginationEffect implements Invoker2 {
    public final int heightPx;
    public final int widthPx;
    public final Invoker1 onPagesComputed;
    public final Document document;
    public final x0.J_2 textStyle;
    public final x0.H_2 measurer;
    public final float paddingPx;
    public final float paragraphSpacingPx;
    public final float sentenceSpacingPx;

    public PaginationEffect(int heightPx, int widthPx, Invoker1 onPagesComputed, Document document, x0.J_2 textStyle, x0.H_2 measurer,
            float paddingPx, float paragraphSpacingPx, float sentenceSpacingPx, Object continuation) {
        this.heightPx = heightPx;
        this.widthPx = widthPx;
        this.onPagesComputed = onPagesComputed;
        this.document = document;
        this.textStyle = textStyle;
        this.measurer = measurer;
        this.paddingPx = paddingPx;
        this.paragraphSpacingPx = paragraphSpacingPx;
        this.sentenceSpacingPx = sentenceSpacingPx;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        ArrayList pages = new ArrayList();
        // Text is measured at the box width minus padding on both sides, so 1080 px with 24 px
        // padding gives 1032 px.
        int textWidth = (int) (this.widthPx - 2 * this.paddingPx);
        int first = 0;
        float used = 0.0f;
        ArrayList<Sentence> sentences = this.document.sentences;
        for (int i = 0; i < sentences.size(); i++) {
            Sentence sentence = sentences.get(i);
            float height = this.measurer.measureHeight(sentence.text, this.textStyle, textWidth) + 2 * this.paddingPx;
            // A page closes only when it already holds a sentence, so an oversized sentence still
            // lands on a page. Example: with height 1000, used 850 and a next sentence 200 tall,
            // 1050 exceeds 1000, so the page ends before it and it starts the next page.
            if (i > first && used + height > this.heightPx) {
                pages.add(new IntRange(first, i - 1));
                first = i;
                used = 0.0f;
            }
            // The gap after each sentence is added before the next check, so a trailing gap can
            // push the next sentence onto a new page. The reset then drops that gap.
            used += height + (sentence.endsParagraph ? this.paragraphSpacingPx : this.sentenceSpacingPx);
        }
        // An empty document produces no pages. Otherwise the last open page is closed here,
        // running to the final sentence.
        if (!sentences.isEmpty()) {
            pages.add(new IntRange(first, sentences.size() - 1));
        }
        // The callback is called even when the list is empty.
        this.onPagesComputed.transform(pages);
        return Unit.INSTANCE;
    }
}
