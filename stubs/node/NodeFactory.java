// Stand-in for ComposeUiNode's companion under a renamed name.
package node;

public final class NodeFactory {
    public static final NodeFactory companion = new NodeFactory();
}
