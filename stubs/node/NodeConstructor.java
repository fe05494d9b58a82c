// Stand-in for a layout node's constructor under a renamed name.
package node;

public final class NodeConstructor extends o0.n_2 {
}
