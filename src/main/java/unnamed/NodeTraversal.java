/*
 * Holds an owner and a scheduled flag. scheduleUpdate enqueues one BlockingAction on the owner's
 * pending list while the flag stays set. visitSubtree walks the nodes below an attached node with
 * an explicit stack, checking each node that carries bit 0x20 against the target and descending
 * into nodes that delegate to others.
 */
package unnamed;

public final class NodeTraversal {
    public final AndroidViewSource owner;

    public boolean scheduled;
    public ItemList nodesA;
    public ItemList nodesB;
    public ItemList nodesC;
    public ItemList nodesD;

    public NodeTraversal(AndroidViewSource owner) {
        this.owner = owner;
    }

    // Depth-first walk; a traversable node that accepts the target cuts off its branch
    public static void visitSubtree(DisplayNode node, TraversalTarget target) {
        DisplayNode current;
        // The node must be attached; StateChecks.b reports the violation otherwise.
        if (!node.l.y) {
            StateChecks.b("visitSubtreeIf called on an unattached node");
        }

        // The stack starts with room for 16 entries; b appends to it.
        NodeStack stack = new NodeStack(new DisplayNode[16]);
        DisplayNode root = node.l;
        DisplayNode child = root.q;
        // With no q node, ContextChecks.h seeds the stack from the root; otherwise only that q
        // node is pushed.
        if (child == null) {
            ContextChecks.h(stack, root);
        } else {
            stack.b(child);
        }
        loop:
        while (true) {
            int size = stack.n;
            if (size == 0) {
                return;
            }
            // k(size - 1) takes the last entry, giving last-in, first-out order.
            current = (DisplayNode) stack.k(size - 1);
            // A node whose o lacks bit 0x20 is not examined at all; otherwise its chain is
            // followed through q links while nodes have y set.
            if ((current.o & 0x20) != 0) {
                DisplayNode sibling = current;
                while (sibling != null && sibling.y) {
                    if ((sibling.n & 0x20) != 0) {
                        DisplayNode candidate = sibling;
                        NodeStack pending = null;
                        while (candidate != null) {
                            DisplayNode next;
                            if (candidate instanceof TraversableNode) {
                                // A true answer jumps to the outer loop, so ContextChecks.h is not
                                // called for current and nothing below it is pushed.
                                if (((TraversableNode) candidate).i().q(target)) {
                                    continue loop;
                                }
                            } else if ((candidate.n & 0x20) != 0) {
                                // The delegate chain from A is scanned for nodes with bit 0x20.
                                // With exactly one match, that node replaces candidate and is
                                // checked next in the same loop. With more, candidate and every
                                // later match go to pending, e.g. matches D1 and D2 leave pending
                                // holding D1 and D2 and candidate null.
                                if (candidate instanceof OverscrollFlingDriver) {
                                    OverscrollFlingDriver delegating = (OverscrollFlingDriver) candidate;
                                    DisplayNode delegate = delegating.A;
                                    int childCount = 0;
                                    while (delegate != null) {
                                        if ((delegate.n & 0x20) != 0) {
                                            childCount++;
                                            if (childCount == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new NodeStack(new DisplayNode[16]);
                                                }

                                                if (candidate != null) {
                                                    pending.b(candidate);
                                                    candidate = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }

                                        delegate = delegate.q;
                                    }

                                    if (childCount == 1)
                                        continue;
                                }
                            }
                            // candidate becomes whatever ContextChecks.U returns from pending,
                            // including after zero matches; the inner loop ends once that is null.
                            next = ContextChecks.U(pending);
                            candidate = next;
                        }
                    }

                    sibling = sibling.q;
                }
            }
            // When no check stopped it, ContextChecks.h adds more nodes from current, so the walk
            // goes deeper.
            ContextChecks.h(stack, current);
        }
    }

    public final void scheduleUpdate() {
        // The flag keeps repeated calls from creating another action while it stays true.
        if (!this.scheduled) {
            this.scheduled = true;

            BlockingAction action = new BlockingAction(this, (byte) 25);

            ItemList pendingActions = this.owner.B0;
            // g returns an index, negative when absent, so the action is appended only if the list
            // does not already hold an equal one.
            if (pendingActions.g(action) < 0) {
                pendingActions.a(action);
            }
        }
    }
}
