// Stand-in for Material's Button, TextButton and IconButton under a renamed name: an Android
// Button whose label is the text its content emits; disabled buttons are greyed. Bit 4 of a mask
// leaves enabled at its default (true); textButton takes no mask and is always enabled.
package material;

import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

import app.functions.Invoker0;
import lambdas.ComposableBlock;
import layout.RowScope;
import runtime.Composer;
import ui.Modifier;

public final class Buttons {
    public static Button make(Composer composer, Invoker0 onClick, boolean enabled, ComposableBlock content, int color, int textColor) {
        Button button = new Button(composer.context);
        button.setText(composer.label(() -> content.run(composer, RowScope.INSTANCE)));
        button.setAllCaps(false);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(composer.px(12), 0, composer.px(12), 0);
        button.setEnabled(enabled);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(composer.px(20));
        shape.setColor(enabled ? color : Colors.DISABLED);
        button.setBackground(shape);
        button.setTextColor(enabled ? textColor : Colors.DISABLED_TEXT);
        button.setOnClickListener(v -> onClick.invoke());
        return button;
    }

    /**
     * Shape, colors, elevation, border, content padding and interaction source are ignored;
     * Material's Button applies each.
     */
    public static void button(Invoker0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interaction, ComposableBlock content, Composer composer, int changed, int mask) {
        composer.emit(make(composer, onClick, (mask & 4) != 0 || enabled, content, Colors.BUTTON, Colors.BUTTON_TEXT), modifier);
    }

    public static void textButton(Invoker0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interaction, ComposableBlock content, Composer composer, int changed) {
        // The enabled argument is ignored, where Material's TextButton disables the button when it
        // is false.
        composer.emit(make(composer, onClick, true, content, Colors.CHIP, Colors.BUTTON), modifier);
    }

    public static void iconButton(Invoker0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object interaction, ComposableBlock content, Composer composer, int changed, int mask) {
        composer.emit(make(composer, onClick, (mask & 4) != 0 || enabled, content, Colors.CHIP, Colors.BUTTON), modifier);
    }
}
