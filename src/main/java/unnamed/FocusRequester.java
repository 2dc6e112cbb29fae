/*
 * Finds out whether any node registered on a requester has focus. For each attached node,
 * hasFocusedChild walks the modifier tree depth-first, using explicit stacks instead of recursion.
 * It looks for nodes carrying the 0x400 flag and reports true when one of them is a
 * ChannelFilterScope whose hasFocus(7) returns true.
 */
package unnamed;

public final class FocusRequester {
    /**
     * Cancel and Default are matched by identity in hasFocusedChild, where they draw a warning and
     * a false result.
     */
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Unset = new FocusRequester();
    /**
     * Nodes attached to this requester; when this stack is empty, hasFocusedChild prints a warning
     * and returns false instead of throwing.
     */
    public final NodeStack children = new NodeStack(new ContentSink[16]);

    public static boolean hasFocusedChild(FocusRequester focusRequester) {
        focusRequester.getClass();
        if (focusRequester == Cancel || focusRequester == Default) {
            Logger2.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        NodeStack nodeStack = focusRequester.children;
        if (nodeStack.size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }
        Object[] objArr = nodeStack.elements;
        int i = nodeStack.size;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            ContentSink contentSink = (ContentSink) objArr[i2];
            if (!((DisplayNode) contentSink).head.attached) {
                NodeChecks.fail("visitChildren called on an unattached node");
            }
            // Each registered node gets a fresh stack. It is seeded with the node after head in
            // its chain, or with head's children when head has no next node.
            NodeStack nodeStack2 = new NodeStack(new DisplayNode[16]);
            DisplayNode displayNode = ((DisplayNode) contentSink).head;
            DisplayNode displayNode2 = displayNode.next;
            if (displayNode2 == null) {
                ContextChecks.pushChildren(nodeStack2, displayNode);
            } else {
                nodeStack2.push(displayNode2);
            }
            search:
            while (true) {
                int stackSize = nodeStack2.size;
                if (stackSize == 0) {
                    break;
                }
                // Popping from the end makes the traversal last-in-first-out, so it runs
                // depth-first.
                DisplayNode displayNode3 = (DisplayNode) nodeStack2.removeAt(stackSize - 1);
                // A node without the flag in selfFlags is not examined itself; only its children
                // are queued.
                if ((displayNode3.selfFlags & 0x400) == 0) {
                    ContextChecks.pushChildren(nodeStack2, displayNode3);
                    continue;
                }
                // Walk the chain to the first node of the wanted kind, then search it and its delegates.
                for (; displayNode3 != null; displayNode3 = displayNode3.next) {
                    if ((displayNode3.aggregateFlags & 0x400) != 0) {
                        NodeStack nodeStack3 = null;
                        while (displayNode3 != null) {
                            // A match breaks out of the labeled loop for this registered node. z
                            // then stays true while any remaining registered nodes are still
                            // walked.
                            if (displayNode3 instanceof ChannelFilterScope) {
                                if (((ChannelFilterScope) displayNode3).hasFocus(7)) {
                                    z = true;
                                    break search;
                                }
                            } else if ((displayNode3.aggregateFlags & 0x400) != 0 && (displayNode3 instanceof OverscrollFlingDriver)) {
                                int i3 = 0;
                                for (DisplayNode child = ((OverscrollFlingDriver) displayNode3).firstChild; child != null; child = child.next) {
                                    if ((child.aggregateFlags & 0x400) != 0) {
                                        i3++;
                                        if (i3 == 1) {
                                            displayNode3 = child;
                                        } else {
                                            if (nodeStack3 == null) {
                                                nodeStack3 = new NodeStack(new DisplayNode[16]);
                                            }
                                            if (displayNode3 != null) {
                                                nodeStack3.push(displayNode3);
                                                displayNode3 = null;
                                            }
                                            nodeStack3.push(child);
                                        }
                                    }
                                }
                                if (i3 == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate; the inner loop ends when this
                            // yields null.
                            displayNode3 = ContextChecks.pollNode(nodeStack3);
                        }
                        // Once one flagged chain has been searched, control goes back to the outer
                        // stack rather than walking the rest of the chain.
                        break;
                    }
                }
            }
        }
        return z;
    }
}
