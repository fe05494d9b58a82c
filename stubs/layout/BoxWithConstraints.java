// Stand-in for Compose's BoxWithConstraints under a renamed name: the content gets the space the
// box was laid out in (the window at first); a new size composes again.
package layout;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import app.functions.Invoker3;
import runtime.Composer;
import runtime.SnapshotState;
import ui.Modifier;

public final class BoxWithConstraints {
    public static void boxWithConstraints(Modifier modifier, Invoker3 content, G.p_2 composer) {
        DisplayMetrics metrics = composer.context.getResources().getDisplayMetrics();
        SnapshotState size = (SnapshotState) composer.remember(() -> new SnapshotState(J0.a_2.pack(metrics.widthPixels, metrics.heightPixels)));
        r.s_2 scope = new r.s_2(new J0.b_2(metrics.density), (Long) size.getValue());
        Composer.Node inner = composer.collect(() -> content.combine3(scope, composer, 0));
        FrameLayout box = new FrameLayout(composer.context) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                size.setValue(J0.a_2.pack(w, h));
            }
        };
        for (int i = 0; i < inner.children.size(); i++) {
            composer.add(box, inner.children.get(i), inner.childModifiers.get(i), 0);
        }
        composer.emit(box, modifier);
    }
}
