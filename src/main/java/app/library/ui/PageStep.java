package app.library.ui;

import java.util.List;

import app.functions.Invoker0;
import app.library.ReaderViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Direction 0 steps to the page before index, and any other value to the page after.
 */
public final class PageStep implements Invoker0 {
    public final int direction;
    public final List pages;
    public final int index;
    public final ReaderViewModel pager;

    public PageStep(List list, int i, ReaderViewModel readerViewModel, int i2) {
        this.direction = i2;
        this.pages = list;
        this.index = i;
        this.pager = readerViewModel;
    }

    public final Object invoke() {
        switch (this.direction) {
            case 0:
                // With no neighbouring page, nothing is sought. Otherwise it seeks to that page's
                // first sentence.
                v2.b_2 previousPage = (v2.d_2) CollectionsKt.getOrNull(this.pages, this.index - 1);
                if (previousPage != null) {
                    this.pager.seekToSentence(previousPage.h);
                }
                return Unit.INSTANCE;
            default:
                v2.b_2 nextPage = (v2.d_2) CollectionsKt.getOrNull(this.pages, this.index + 1);
                if (nextPage != null) {
                    this.pager.seekToSentence(nextPage.h);
                }
                return Unit.INSTANCE;
        }
    }
}
