// Stand-in for Material's Dialog and AlertDialog under a renamed name: a plain panel over the
// content; a tap beside it dismisses it.
package material;

import android.view.Gravity;
import android.widget.FrameLayout;

import app.functions.Invoker0;
import lambdas.ComposableBlock;
import runtime.Composer;
import ui.Modifier;

public final class Dialogs {
    public static void dialog(Invoker0 onDismiss, ComposableBlock content, Composer composer) {
        Composer.Node panel = composer.collect(() -> content.run(composer, null));
        panel.policy = new layout.ColumnPolicy(new layout.SpacedArrangement(8), null);
        FrameLayout scrim = new FrameLayout(composer.context);
        scrim.setBackgroundColor(0x99000000);
        scrim.setOnClickListener(v -> onDismiss.invoke());
        android.view.View card = Modifier.NONE.with(m -> {
            m.background = Colors.BACKGROUND;
            m.corner = 16;
        }).padding(20, 20, 20, 20).decorate(composer, composer.build(panel));
        card.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = params.rightMargin = composer.px(24);
        scrim.addView(card, params);
        // The panel is an overlay in the host's view, not a separate window as with Material's
        // Dialog, and back press does not dismiss it.
        composer.overlays.add(scrim);
    }

    public static void alertDialog(Invoker0 onDismiss, ComposableBlock confirmButton, ComposableBlock title, ComposableBlock text, Composer composer) {
        dialog(onDismiss, new ComposableBlock(0, (app.functions.Invoker2) (c, changed) -> {
            title.run(composer, null);
            text.run(composer, null);
            confirmButton.run(composer, null);
            return kotlin.Unit.INSTANCE;
        }), composer);
    }
}
