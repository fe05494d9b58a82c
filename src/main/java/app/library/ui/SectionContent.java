/*
 * Calls one of two composables again with the captured receiver, chosen by mode. Mode 0 calls
 * LibraryScreens.MainScreen with the receiver cast to ReaderViewModel. Any other value calls
 * ScreenWrapper.Wrap with it cast to O.a_2. Both calls pass the stored flags with bit 0 set,
 * through G.d_2.S.
 */
package app.library.ui;

import kotlin.Unit;

import app.library.ReaderViewModel;

import O.a_2;

import app.functions.Function2;

public final class SectionContent implements Function2 {
    public final int $switch_field;
    public final Object $tmp0_rcvr;
    public final int $$changed;

    /**
     * The parameter order differs from the field order: the first int holds the change flags and
     * the second holds the mode.
     */
    public SectionContent(int i, int i2, Object obj) {
        this.$switch_field = i2;
        this.$tmp0_rcvr = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.$switch_field;
        G.p_2 composer = (G.p_2) composerArg;
        switch (i) {
            case 0:
                int $changed1 = G.d_2.S(this.$$changed | 1);
                LibraryScreens.MainScreen((ReaderViewModel) this.$tmp0_rcvr, composer, $changed1);
                return Unit.INSTANCE;
            default:
                int $changed1_2 = G.d_2.S(this.$$changed | 1);
                ScreenWrapper.Wrap((a_2) this.$tmp0_rcvr, composer, $changed1_2);
                return Unit.INSTANCE;
        }
    }
}
