/*
 * Registers the platform set-progress accessibility action on an info object, labelled from the
 * found action, only when the checks allow actions and the node's lookup yields an action.
 */
package app.accessibility;

public abstract class AccessibilityActions {
    public static final void addSetProgressAction(W0.g_2 info, v0.m_2 node) {
        if (SemanticsChecks.allowsActions(node)) {
            v0.a_2 action = (v0.a_2) node.d.h.get(v0.h_2.g);
            if (action != null) {
                info.a(new W0.e_2(null, android.R.id.accessibilityActionSetProgress, action.a, null));
            }
        }
    }
}
