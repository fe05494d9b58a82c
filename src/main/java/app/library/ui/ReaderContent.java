/*
 * Calls LibraryScreens.ItemCard again for the captured book and open callback, using the composer
 * supplied at call time. The stored flags get bit 0 set and pass through G.d_2.S. The incoming
 * change value is unboxed and discarded, so a non-Integer argument throws.
 */
package app.library.ui;

import app.library.LibraryEntry;

import kotlin.Unit;

import app.functions.Function0;
import app.functions.Function2;

public final class ReaderContent implements Function2 {
    public final LibraryEntry $book;
    public final Function0 $onOpen;
    public final int $$changed;

    public ReaderContent(LibraryEntry libraryEntry, Function0 function0, int i) {
        this.$book = libraryEntry;
        this.$onOpen = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int $changed1 = G.d_2.S(this.$$changed | 1);
        LibraryScreens.ItemCard(this.$book, this.$onOpen, composer, $changed1);
        return Unit.INSTANCE;
    }
}
