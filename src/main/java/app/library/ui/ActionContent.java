/*
 * Calls LibraryScreens.ErrorBanner again with the captured mode, retry and dismiss callbacks,
 * using the composer supplied at call time. The change value passed in is unboxed and otherwise
 * ignored, so a non-Integer argument throws.
 */
package app.library.ui;

import kotlin.Unit;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

public final class ActionContent implements Function2 {
    public final int $switch_field;
    public final Function1 $onRetry;
    public final Function0 $onDismiss;
    public final int $$changed;

    public ActionContent(int i, Function1 function1, Function0 function0, int i2) {
        this.$switch_field = i;
        this.$onRetry = function1;
        this.$onDismiss = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get bit 0 set and pass through G.d_2.S; for example, stored 6 becomes 7
        // before that call.
        int $changed1 = G.d_2.S(this.$$changed | 1);
        LibraryScreens.ErrorBanner(this.$switch_field, this.$onRetry, this.$onDismiss, composer, $changed1);
        return Unit.INSTANCE;
    }
}
