/*
 * Reacts to a view's attach and detach events with behaviour chosen by an integer kind, casting
 * the shared target to the type that branch expects. Kind 0 registers the bridge's
 * accessibility-state and touch-exploration listeners on attach, and removes them along with its
 * queued update callback on detach. Kind 1 releases a hosted view's handle on detach unless an
 * ancestor carries the tag. Any other kind does nothing on attach; on detach it unregisters itself
 * and passes null to its target.
 */
package app.accessibility;

import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

import q2.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Chooses the branch in both callbacks; target must be of the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void attachedHook(View it) {}

    private final void detachedHook(View it) {}

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0: {
                AccessibilityBridge target2 = (AccessibilityBridge) this.target;
                target2.accessibilityManager.addAccessibilityStateChangeListener(target2.accessibilityStateListener);
                target2.accessibilityManager.addTouchExplorationStateChangeListener(target2.touchExplorationListener);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0: {
                AccessibilityBridge target2 = (AccessibilityBridge) this.target;
                // Removing the pending callback keeps a queued update from running against the
                // bridge once its view has left the window.
                target2.view.removeCallbacks(target2.pendingUpdate);
                target2.accessibilityManager.removeAccessibilityStateChangeListener(target2.accessibilityStateListener);
                target2.accessibilityManager.removeTouchExplorationStateChangeListener(target2.touchExplorationListener);
                return;
            }
            case 1: {
                boolean hasTaggedParent;
                HostedView target3 = (HostedView) this.target;
                Intrinsics.e(target3, "<this>");
                // Walks the view's ancestors starting from its direct parent and stops at the
                // first one carrying the tag.
                Iterator parents = x2.i_2.O(target3.getParent(), V0.q_2.p).iterator();
                while (true) {
                    if (parents.hasNext()) {
                        ViewParent parent = (ViewParent) parents.next();
                        // an ancestor view tagged with TRUE under this id keeps the handle alive
                        if ((parent instanceof View) && Intrinsics.a(((View) parent).getTag(2131034166), true)) {
                            hasTaggedParent = true;
                            break;
                        }
                    } else {
                        hasTaggedParent = false;
                        break;
                    }
                }
                if (!hasTaggedParent) {
                    AttachHandle handle = target3.handle;
                    if (handle != null) {
                        handle.detach();
                    }
                    // Clearing the field means a repeated detach finds null and does not call
                    // detach on the same handle twice.
                    target3.handle = null;
                    target3.requestLayout();
                    return;
                }
                return;
            }
            default:
                // Unregistering first makes this listener react to one detach only; afterwards the
                // target receives null.
                view.removeOnAttachStateChangeListener(this);
                ((z2.f0_2) this.target).a(null);
                return;
        }
    }
}
