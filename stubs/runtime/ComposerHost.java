// Stand-in for the composition host (what setContent starts) under a renamed name: it runs the
// root content into a fresh view tree inside the activity, and runs it again, once per main-looper
// turn, whenever a state made during its composition is written.
package runtime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.functions.Invoker2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ComposerHost extends G.p_2 {
    /** The host composing now; states made meanwhile belong to it. */
    public static ComposerHost current;
    private boolean scheduled;
    private boolean disposed;
    public final FrameLayout root;
    public final Invoker2 content;

    private ComposerHost(Activity activity, Invoker2 content) {
        super(activity, new h2.i_2(CoroutineScopeKt.MainScope()));
        this.root = new FrameLayout(activity);
        this.content = content;
    }

    /** Composes content as the activity's view. */
    public static ComposerHost setContent(Activity activity, Invoker2 content) {
        ComposerHost host = new ComposerHost(activity, content);
        activity.setContentView(host.root);
        host.compose();
        return host;
    }

    /** Ends the host's effects and collectors. */
    public final void dispose() {
        this.disposed = true;
        CoroutineScopeKt.cancel(this.b.scope, null);
    }

    public final void invalidate() {
        if (!this.scheduled && !this.disposed) {
            this.scheduled = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                this.scheduled = false;
                if (!this.disposed) {
                    compose();
                }
            });
        }
    }

    public final boolean skipping() {
        return false;
    }

    public final void compose() {
        Node top = new Node();
        beginPass(top);
        current = this;
        try {
            this.content.combine(this, 1);
        } finally {
            current = null;
        }
        this.root.removeAllViews();
        for (int i = 0; i < top.children.size(); i++) {
            add(this.root, top.children.get(i), top.childModifiers.get(i).with(m -> m.fillWidth = m.fillHeight = true), 0);
        }
        for (View overlay : this.overlays) {
            this.root.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
