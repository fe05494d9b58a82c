/*
 * Keeps the pending work for refreshing modifier local reads: four 16-slot buffers, typed for
 * o0.c_2 nodes, keys, layout nodes and keys, plus a flag that limits how often a refresh is posted
 * to the owner. visitSubtreeIf walks the nodes below a given node and collects the readers of a
 * key until a provider of that key shadows it. scheduleInvalidation posts one runnable to the
 * owner's w0 list, and returns at once while the flag is set.
 */
package app.modifier;

import java.util.HashSet;

public final class ModifierLocalInvalidator {
    /**
     * Set when a refresh is posted, so repeated scheduleInvalidation calls do not post another.
     */
    public boolean invalidated;
    public final p0.u_2 owner;
    public final I.d_2 pendingKeys;
    public final I.d_2 pendingLayoutNodes;
    public final I.d_2 pendingModifierLocals;
    public final I.d_2 pendingRemovals;

    public ModifierLocalInvalidator(p0.u_2 owner) {
        this.owner = owner;
        this.pendingModifierLocals = new I.d_2(new o0.c_2[16]);
        this.pendingKeys = new I.d_2(new ModifierLocalKey[16]);
        this.pendingLayoutNodes = new I.d_2(new o0.D_2[16]);
        this.pendingRemovals = new I.d_2(new ModifierLocalKey[16]);
    }

    /**
     * Adds to hashSet every o0.c_2 node below subTreeHead whose u is a ModifierLocalReader and
     * whose w set contains key. Branches are popped from a stack, so the walk is depth-first. A
     * consumer that provides the key ends its branch, because nodes beneath it resolve to that
     * provider, as getCurrent shows.
     */
    public static void visitSubtreeIf(S.n_2 subTreeHead, ModifierLocalKey key, HashSet hashSet) {
        S.n_2 headNode = subTreeHead.h;
        if (!headNode.t) {
            c0.a_2.P("visitSubtreeIf called on an unattached node");
            throw null;
        }
        I.d_2 branches = new I.d_2(new S.n_2[16]);
        S.n_2 firstChild = headNode.m;
        // With no child, o0.f_2.b seeds the stack from the head itself; otherwise the walk starts
        // at the head's child m.
        if (firstChild == null) {
            o0.f_2.b(branches, headNode);
        } else {
            branches.b(firstChild);
        }
        branchLoop:
        while (branches.l()) {
            // The branch at index j-1 is removed, so branches are handled last-in first-out.
            S.n_2 branch = (S.n_2) branches.n(branches.j - 1);
            // When the branch's k lacks bit 0x20 its nodes are not scanned, but o0.f_2.b still
            // runs for it at the bottom of the loop.
            if ((branch.k & 0x20) != 0) {
                for (S.n_2 node = branch; node != null; node = node.m) {
                    if ((node.j & 0x20) != 0) {
                        I.d_2 stack = null;
                        S.n_2 current = node;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer = (ModifierLocalConsumer) current;
                                if (modifierLocalConsumer instanceof o0.c_2) {
                                    o0.c_2 compatNode = (o0.c_2) modifierLocalConsumer;
                                    // A node joins the result only if it is a reader and its w set
                                    // names the key; the set keeps a node added twice only once.
                                    if (compatNode.u instanceof ModifierLocalReader && compatNode.w.contains(key)) {
                                        hashSet.add(modifierLocalConsumer);
                                    }
                                }
                                // A node that provides the key shadows it for the rest of this branch.
                                if (modifierLocalConsumer.getLocalMap().p(key)) {
                                    // Jumping straight to the next popped branch skips o0.f_2.b
                                    // for this one, so nothing queued after it is visited. The
                                    // provider's own reader status was already recorded above.
                                    continue branchLoop;
                                }
                            } else if ((current.j & 0x20) != 0 && (current instanceof o0.m_2)) {
                                // Same delegate expansion as in getCurrent: a lone 0x20 delegate
                                // replaces current, while several are pushed on stack.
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
                            current = o0.f_2.f(stack);
                        }
                    }
                }
            }
            // Queues what follows this branch through o0.f_2.b, so the outer loop keeps
            // descending.
            o0.f_2.b(branches, branch);
        }
    }

    public final void scheduleInvalidation() {
        if (this.invalidated) {
            return;
        }
        this.invalidated = true;
        A.h_2 invalidateRunnable = new A.h_2(24, this);
        I.d_2 pendingActions = this.owner.w0;
        // When h returns true the runnable is not added again, so this path leaves at most one
        // copy in the owner's list.
        if (pendingActions.h(invalidateRunnable)) {
            return;
        }
        pendingActions.b(invalidateRunnable);
    }
}
