// Stand-in for Material's FilterChip under a renamed name: a Button that shows its selection.
package material;

import android.widget.Button;

import app.functions.Invoker0;
import lambdas.ComposableBlock;
import runtime.Composer;
import ui.Modifier;

public final class Chips {
    public static void filterChip(boolean selected, Invoker0 onClick, ComposableBlock label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interaction, Composer composer, int changed,
            int changed1) {
        // Enabled and both icons are ignored; Material's FilterChip honours enabled and draws the
        // icons.
        Button chip = Buttons.make(composer, onClick, true, label, selected ? Colors.CHIP_SELECTED : Colors.CHIP, Colors.TEXT);
        chip.setSelected(selected);
        composer.emit(chip, modifier);
    }
}
