// Stand-in for ComposeUiNode's constructor and setters under renamed names.
package node;

public final class NodeOps {
    public static final NodeConstructor constructor = new NodeConstructor();
    /**
     * Each setter is only a marker carrying a kind, not a function.
     */
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.POLICY);
    public static final NodeSetter setLocals = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter setKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
}
