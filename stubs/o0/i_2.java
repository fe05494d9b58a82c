// Stand-in for ComposeUiNode's constructor (b) and setters (c modifier, d locals, e measure
// policy, f key hash) under an obfuscated name.
package o0;

import node.NodeOps;

public final class i_2 {
    public static final n_2 b = NodeOps.constructor;
    public static final h_2 c = NodeOps.setModifier;
    public static final h_2 d = NodeOps.setLocals;
    public static final h_2 e = NodeOps.setMeasurePolicy;
    public static final h_2 f = NodeOps.setKeyHash;
}
