/*
 * Calls LibraryScreens.AppIconPanel again with the composer supplied at call time and the stored
 * flags with bit 0 set, passed through G.d_2.S; the call-time change value is ignored.
 */
package app.library.ui;

import kotlin.Unit;

import app.functions.Function2;

public final class ScreenEntry implements Function2 {
    public final int $$changed;

    public ScreenEntry(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        ((Integer) changedArg).intValue();
        LibraryScreens.AppIconPanel(G.d_2.S($$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
