/*
 * Acts as a one-argument callback that writes its argument into the captured mutable state. The
 * mode sets the expected type: String for 0, Float for 1 and List for any other value.
 */
package app.library.ui;

import G.c0_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.functions.Function1;

/** Sets a screen-owned state from the value. */
public final class StateSetter implements Function1 {
    public final int $switch_field;
    public final c0_2 $state$delegate;

    public StateSetter(c0_2 mutableState, int i) {
        this.$switch_field = i;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        List options;
        switch (this.$switch_field) {
            case 0:
                // A null String fails checkNotNullParameter with an exception before the state is
                // touched.
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                options = LibraryScreens.options;
                this.$state$delegate.setValue(it);
                break;
            case 1:
                // A null Float passes the cast but throws at floatValue(), so null is never
                // stored.
                Float f = (Float) value;
                f.floatValue();
                options = LibraryScreens.options;
                this.$state$delegate.setValue(f);
                break;
            default:
                // A null list fails checkNotNullParameter, just as in the String case; a non-List
                // argument fails the cast.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                options = LibraryScreens.options;
                this.$state$delegate.setValue(list);
                break;
        }
        return Unit.INSTANCE;
    }
}
