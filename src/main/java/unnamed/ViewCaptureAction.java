/*
 * Function reference whose get3 reads the bound receiver according to the kind byte. Kind 0
 * prepares content capture for a View; 1 runs a focus-invalidation pass over a FocusInvalidator; 2
 * requests focus for a FocusRequestNode's target; any other value reports a SessionHandle as
 * closed. The focus pass dispatches focus state to pending event nodes, invalidates a pending
 * active target, may reset focus, and then empties both node sets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewCaptureAction extends FunctionRef implements ValueSupplier2 {
    public final byte kind;

    public ViewCaptureAction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get3() {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.receiver;
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                int sdk = Build.VERSION.SDK_INT;
                // Capture is enabled only on API 30 and up. Then, on API 29 and up, the view's
                // session is fetched; below 29, or with no session, the result is null.
                if (sdk >= 30) {
                    ContentCaptureApi30.enableCapture(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ContentCaptureApi29.getSession(view);
                    if (session != null) {
                        return CaptureSessions.wrap(session, view);
                    }
                }
                return null;
            }
            case 1: {
                FocusInvalidator invalidator = (FocusInvalidator) obj;
                // Both sets hold pending work for this pass. eventNodes entries are removed as
                // they receive a state, so whatever is left afterwards gets Inactive.
                NodeSet targetNodes = invalidator.targetNodes;
                NodeSet eventNodes = invalidator.eventNodes;
                FocusController owner = invalidator.owner;
                FocusTarget activeTarget = owner.getActiveTarget();
                FocusStateKind inactive = FocusStateKind.Inactive;
                // With no active target, every pending event node is told it is Inactive.
                if (activeTarget == null) {
                    // Walks the occupied slots of the set's open-addressing table.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    // lastIndex is the last group index; a metadata array of length 1 gives -1,
                    // which skips the walk entirely.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before lastIndex and 7 for the last
                                // one. With lastIndex 2, group 0 gives ~(-2) = 1, which shifts to
                                // 0; group 2 gives ~0 = -1, which shifts to 1.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A control byte below 128 marks an occupied slot. Each byte
                                    // is shifted out after its check so the next slot's byte sits
                                    // at the bottom.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventTarget) elements[(group << 3) + j]).dispatchState(inactive);
                                    }
                                    slots >>= 8;
                                }
                                // A short count means the last group was just scanned, so the walk
                                // ends.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // The state is read only after a pending target is invalidated, so the
                    // dispatched state follows that call.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStateKind activeState = activeTarget.getFocusState();
                    if (!activeTarget.node.attached) {
                        NodeErrors.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    // Dispatches the state to pending event nodes among the ancestors; 0x400 marks a focus target.
                    ChainNode node = activeTarget.node;
                    LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(activeTarget);
                    // focusTargets counts the nodes with bit 0x400 met so far on the upward walk.
                    // Event nodes reached while the count is at most 1 get activeState; later ones
                    // get ActiveParent.
                    int focusTargets = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose head aggregate has no bit of 0x1400 are passed over
                        // without walking their chain.
                        if ((layoutNode.nodes.head.aggregateKindSet & 0x1400) != 0) {
                            for (; node != null; node = node.parent) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusTargets++;
                                    }
                                    // Each dispatched event node is removed, so the sweep after
                                    // the walk cannot also send it Inactive.
                                    if (node instanceof FocusEventTarget && eventNodes.contains(node)) {
                                        if (focusTargets <= 1) {
                                            ((FocusEventTarget) node).dispatchState(activeState);
                                        } else {
                                            ((FocusEventTarget) node).dispatchState(FocusStateKind.ActiveParent);
                                        }
                                        eventNodes.remove(node);
                                    }
                                }
                            }
                        }
                        // The walk climbs to the parent layout node and restarts at that chain's
                        // tail. With no parent, node becomes null and the loop ends.
                        layoutNode = layoutNode.getParentNode();
                        if (layoutNode != null) {
                            ChainNodes chain = layoutNode.nodes;
                            if (chain != null) {
                                node = chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Sweeps the event nodes the ancestor walk did not reach and marks them
                    // Inactive, group by group as above.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventTarget) elements[(group << 3) + j]).dispatchState(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Focus is reset when the pass leaves no active target or the root target ends
                // Inactive.
                if (owner.getActiveTarget() == null || owner.rootTarget.getFocusState() == inactive) {
                    owner.resetFocus();
                }
                // Both sets are emptied and scheduled is cleared only after all dispatch, on every
                // path through the pass.
                targetNodes.clear();
                eventNodes.clear();
                invalidator.scheduled = false;
                return unit;
            }
            case 2:
                // Returns whatever requestFocusFor yields for the node's target.
                return FocusTarget.requestFocusFor(((FocusRequestNode) obj).target);
            default:
                SessionHandle._access$onClosed((SessionHandle) obj);
                return unit;
        }
    }
}
