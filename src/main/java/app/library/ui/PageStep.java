/*
 * Moves the reader one page back or forward when invoked. Pages are int ranges of sentence
 * indices; direction 0 takes the page before index and any other value the page after. The reader
 * then seeks to that page's first sentence. At either end getOrNull yields null, for example index
 * 0 looks up -1, and nothing happens. Unit is returned in every case.
 */
package app.library.ui;

import java.util.List;

import app.functions.Invoker0;
import app.library.ReaderViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class PageStep implements Invoker0 {
    public final int direction;
    public final List pages;
    public final int index;
    public final ReaderViewModel pager;

    /**
     * The last argument is the direction, although it is assigned first; callers must pass it in
     * that final position.
     */
    public PageStep(List list, int i, ReaderViewModel readerViewModel, int i2) {
        this.direction = i2;
        this.pages = list;
        this.index = i;
        this.pager = readerViewModel;
    }

    public final Object invoke() {
        switch (this.direction) {
            case 0:
                IntProgression previousPage = (IntRange) CollectionsKt.getOrNull(this.pages, this.index - 1);
                if (previousPage != null) {
                    this.pager.seekToSentence(previousPage.getFirst());
                }
                return Unit.INSTANCE;
            default:
                IntProgression nextPage = (IntRange) CollectionsKt.getOrNull(this.pages, this.index + 1);
                if (nextPage != null) {
                    this.pager.seekToSentence(nextPage.getFirst());
                }
                return Unit.INSTANCE;
        }
    }
}
