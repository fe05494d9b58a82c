/*
 * Resolves a modifier local by searching upward from this node. It scans the earlier nodes in the
 * node's own layout node chain, then each parent layout node's chain from its tail. It returns the
 * value from the first consumer whose local map holds the key. Only nodes with kind bit 0x20 are
 * examined, and delegating nodes are expanded into their delegates along the way. If no provider
 * is found, the key's factory is called.
 */
package app.modifier;

public interface ModifierLocalConsumer extends ModifierLocalReadScope, o0.l_2 {
    @Override
    default Object getCurrent(ModifierLocalKey key) {
        S.n_2 modifierNode = ((S.n_2) this).h;
        // Reading requires an attached node; an unattached one fails through c0.a_2.O before any
        // traversal.
        boolean attached = modifierNode.t;
        if (!attached) {
            c0.a_2.O("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the node before this one, so this node's own map is never
        // consulted.
        S.n_2 ancestor = modifierNode.l;
        o0.D_2 layoutNode = o0.f_2.t(this);
        // Walk the ancestors of this node, then continue from the tail of each parent layout node.
        while (layoutNode != null) {
            // Bit 0x20 in k of the node at C.f decides whether this layout node's chain is scanned
            // at all; without it the walk goes straight to the parent.
            if ((((S.n_2) layoutNode.C.f).k & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.l) {
                    if ((ancestor.j & 0x20) != 0) {
                        S.n_2 current = ancestor;
                        I.d_2 stack = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer = (ModifierLocalConsumer) current;
                                if (modifierLocalConsumer.getLocalMap().p(key)) {
                                    return modifierLocalConsumer.getLocalMap().y(key);
                                }
                            } else if ((current.j & 0x20) != 0 && (current instanceof o0.m_2)) {
                                // Delegates with bit 0x20 are collected. A single one replaces
                                // current directly, while two or more are pushed on stack, with
                                // current pushed first, so each of them is visited in turn.
                                S.n_2 delegate = ((o0.m_2) current).v;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.j & 0x20) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new I.d_2(new S.n_2[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                    delegate = delegate.m;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // After a plain node, or once several delegates are queued, the next
                            // node comes from stack through o0.f_2.f; stack is still null when
                            // nothing was pushed.
                            current = o0.f_2.f(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.s();
            if (layoutNode != null) {
                G.u_2 nodes = layoutNode.C;
                if (nodes != null) {
                    // Continues from the tail node e of the parent's chain. A parent with no node
                    // chain leaves ancestor null, so its scan is skipped and the walk moves on to
                    // the next parent.
                    ancestor = (o0.o0_2) nodes.e;
                    continue;
                }
            }
            ancestor = null;
        }
        // No ancestor provided the key, so the key's factory runs, and it runs again on every such
        // miss.
        return ((q2.a_2) key.key).a();
    }

    /**
     * Consumers that provide nothing report the empty map; providers override this so that
     * getCurrent and visitSubtreeIf can find their values.
     */
    default c0.a_2 getLocalMap() {
        return EmptyModifierLocalMap.EMPTY;
    }
}
