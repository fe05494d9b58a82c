/*
 * Acts as a no-argument callback that writes a fixed boolean into the captured mutable state,
 * chosen by the mode given at construction, and then returns Unit.
 */
package app.library.ui;

import G.c0_2;

import java.util.List;

import kotlin.Unit;

import app.functions.Function0;

/** Sets a boolean state: false for modes 0 and 1, true otherwise. */
public final class LoadingFlagSetter implements Function0 {
    /**
     * Fixed at construction: 0 and 1 write false, while 2, 3 and any other int, including
     * negatives, write true.
     */
    public final int $switch_field;
    public final c0_2 $pickerOpen$delegate;

    public LoadingFlagSetter(c0_2 mutableState, int i) {
        this.$switch_field = i;
        this.$pickerOpen$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        c0_2 flag;
        List options;
        // Cases 2, 3 and default behave alike, so a new mode that should write false needs its own
        // case above default.
        switch (this.$switch_field) {
            case 0:
                flag = this.$pickerOpen$delegate;
                flag.setValue(false);
                break;
            case 1:
                flag = this.$pickerOpen$delegate;
                flag.setValue(false);
                break;
            case 2:
                flag = this.$pickerOpen$delegate;
                options = LibraryScreens.options;
                flag.setValue(true);
                break;
            case 3:
                flag = this.$pickerOpen$delegate;
                options = LibraryScreens.options;
                flag.setValue(true);
                break;
            default:
                flag = this.$pickerOpen$delegate;
                options = LibraryScreens.options;
                flag.setValue(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
