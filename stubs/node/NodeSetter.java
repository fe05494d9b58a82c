// Stand-in for a layout node's property setter under a renamed name; kind says which property.
package node;

public class NodeSetter extends o0.h_2 {
    public static final int POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }
}
