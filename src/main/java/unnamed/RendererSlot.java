/*
 * Keeps one renderer position holding a primary RendererNode and an optional secondary one, plus a
 * slot-level state number. Node state 0 means inactive, resume moves a node from 2 to 1, and
 * transitionPending moves it from 1 to 2 and starts it. Slot states 2 and 5 tie the slot to the
 * primary node, and 3 and 4 to the secondary. findMatching locates a node by the identity of its
 * stream at this index in a PeriodHolder. updateTrack, resetNode and releaseIfPending together
 * re-enable, reset or disable nodes when track selections change.
 */
package unnamed;

import java.util.Objects;

public final class RendererSlot {
    public final int index;
    /**
     * When set, releaseIfPending clears the primary's queue and disables it, which requires the
     * primary's state to be 0.
     */
    public boolean primaryNeedsRelease;
    public final RendererNode primary;
    public final RendererNode secondary;
    public boolean secondaryNeedsRelease;
    /**
     * hasMatchingNode, updateTrack and hasActive read 2 and 5 as primary-owned and 3 and 4 as
     * secondary-owned. 0 also defers to the primary in hasActive.
     */
    public int state;

    public RendererSlot(RendererNode primary, RendererNode secondary, int index) {
        this.primary = primary;
        this.index = index;
        this.secondary = secondary;
        this.state = 0;
        this.primaryNeedsRelease = false;
        this.secondaryNeedsRelease = false;
    }

    /**
     * Only a node in state 2 is changed. It drops to 1 and resume is called. Any other state is
     * left as is.
     */
    public static void resumeNode(RendererNode rendererNode) {
        if (rendererNode.state == 2) {
            Dispatch.check(rendererNode.state == 2);
            rendererNode.state = (byte) 1;
            rendererNode.resume();
        }
    }

    public static boolean isActive(RendererNode rendererNode) {
        return rendererNode.state != 0;
    }

    /**
     * endSet is marked on every node, but only an EndableNode stores the position.
     */
    public static void setEndPosition(RendererNode rendererNode, long positionUs) {
        rendererNode.endSet = true;
        if (rendererNode instanceof EndableNode) {
            EndableNode endableNode = (EndableNode) rendererNode;
            Dispatch.check(endableNode.endSet);
            endableNode.endPositionUs = positionUs;
        }
    }

    /**
     * The node must belong to this slot. An inactive node is left untouched. It is resumed first
     * so the check that its state is 1 holds before its stream, formats, end flag and pending
     * fields are cleared.
     */
    public final void resetNode(RendererNode rendererNode, Tracker tracker) {
        Dispatch.check(this.primary == rendererNode || this.secondary == rendererNode);
        if (isActive(rendererNode)) {
            // If the tracker was waiting on this node, its pending node and stream are dropped and
            // pendingReset is flagged.
            if (rendererNode == tracker.pendingNode) {
                tracker.pendingStream = null;
                tracker.pendingNode = null;
                tracker.pendingReset = true;
            }
            resumeNode(rendererNode);
            Dispatch.check(rendererNode.state == 1);
            rendererNode.queue.clear();
            rendererNode.state = (byte) 0;
            rendererNode.stream = null;
            rendererNode.pendingFormats = null;
            rendererNode.endSet = false;
            rendererNode.onReset();
            rendererNode.pendingTracks = null;
            rendererNode.pendingPositionUs = -9223372036854775807L;
        }
    }

    public final int countActive() {
        // Gives 0, 1 or 2. A null or inactive secondary counts as 0.
        return (isActive(this.primary) ? 1 : 0) + ((this.secondary == null || !isActive(this.secondary)) ? 0 : 1);
    }

    public final RendererNode findMatching(PeriodHolder periodHolder) {
        SampleStream sampleStream;
        // Matching is by reference equality of streams. If both nodes held the stream, the primary
        // would be returned.
        if (periodHolder != null && (sampleStream = periodHolder.streams[this.index]) != null) {
            if (this.primary.stream == sampleStream) {
                return this.primary;
            }
            if (this.secondary != null && this.secondary.stream == sampleStream) {
                return this.secondary;
            }
        }
        return null;
    }

    public final boolean isCompatible(PeriodHolder periodHolder, RendererNode rendererNode) {
        // A null node or one with no stream is always compatible.
        if (rendererNode != null) {
            SampleStream[] sampleStreamArr = periodHolder.streams;
            SampleStream sampleStream = sampleStreamArr[this.index];
            if (rendererNode.stream != null) {
                if (rendererNode.stream == sampleStream) {
                    // A node still reading the period's stream fits if it has read it fully. It
                    // also fits in a final period whose prepared predecessor it has read up to, or
                    // if it is an EndableNode or FlaggedNode.
                    if (sampleStream == null || rendererNode.hasReadFully()) {
                        return true;
                    }
                    PeriodHolder previous = periodHolder.previous;
                    if (periodHolder.info.isFinal && previous != null && previous.prepared && (rendererNode instanceof EndableNode || rendererNode instanceof FlaggedNode || rendererNode.readingPositionUs >= previous.getPositionUs())) {
                        return true;
                    }
                }
                PeriodHolder node = periodHolder.previous;
                // Otherwise the node fits only if its stream belongs to some earlier period in the
                // chain.
                while (node != null) {
                    if (Objects.equals(node.streams[this.index], rendererNode.stream)) {
                        return true;
                    }
                    node = node.previous;
                }
                return false;
            }
        }
        return true;
    }

    public final boolean isReady() {
        // Inactive nodes count as releasable, and a null or state-0 secondary is ignored. The
        // non-short-circuit & still calls the secondary's canRelease.
        boolean canRelease = isActive(this.primary) ? this.primary.canRelease() : true;
        if (this.secondary == null || this.secondary.state == 0) {
            return canRelease;
        }
        return this.secondary.canRelease() & canRelease;
    }

    public final boolean isWaitingState() {
        return this.state == 2 || this.state == 5 || this.state == 3 || this.state == 4;
    }

    public final boolean hasMatchingNode(PeriodHolder periodHolder) {
        return ((this.state == 2 || this.state == 5) && findMatching(periodHolder) == this.primary) || ((this.state == 3 || this.state == 4) && findMatching(periodHolder) == this.secondary);
    }

    public final boolean hasNode(PeriodHolder periodHolder) {
        return findMatching(periodHolder) != null;
    }

    public final boolean hasActive() {
        if (this.state == 0 || this.state == 2 || this.state == 5) {
            return isActive(this.primary);
        }
        // Reaching here means slot state is 3, 4 or any value other than 0, 2 and 5. This path
        // expects a non-null secondary.
        return this.secondary.state != 0;
    }

    public final void releaseIfPending(boolean isPrimary) {
        if (isPrimary) {
            if (this.primaryNeedsRelease) {
                Dispatch.check(this.primary.state == 0);
                RendererNode primaryNode = this.primary;
                primaryNode.queue.clear();
                primaryNode.disable();
                this.primaryNeedsRelease = false;
                return;
            }
            return;
        }
        if (this.secondaryNeedsRelease) {
            Dispatch.check(this.secondary.state == 0);
            RendererNode secondaryNode = this.secondary;
            secondaryNode.queue.clear();
            secondaryNode.disable();
            this.secondaryNeedsRelease = false;
        }
    }

    public final int updateTrack(RendererNode rendererNode, PeriodHolder periodHolder, TrackSelectionInfo trackSelectionInfo, Tracker tracker) {
        SampleStream[] sampleStreamArr = periodHolder.streams;
        // Returns 1 for a null or inactive node, a node the slot state holds, or an unchanged
        // enabled node. It returns 3 after enable and 0 when the node cannot be released yet.
        if (rendererNode != null && rendererNode.state != 0) {
            if (rendererNode == this.primary && (this.state == 2 || this.state == 5)) {
                return 1;
            }
            if (rendererNode == this.secondary && (this.state == 3 || this.state == 4)) {
                return 1;
            }
            boolean streamChanged = rendererNode.stream != sampleStreamArr[this.index];
            boolean isRendererEnabled = trackSelectionInfo.isRendererEnabled(this.index);
            if (!isRendererEnabled || streamChanged) {
                if (!rendererNode.endSet) {
                    ExoTrackSelection exoTrackSelection = ((ExoTrackSelection[]) trackSelectionInfo.selections)[this.index];
                    // The formats array has one entry per format in the selection, or is empty
                    // when the selection is null.
                    Event4[] formats = new Event4[exoTrackSelection != null ? exoTrackSelection.length() : 0];
                    for (int i = 0; i < formats.length; i++) {
                        formats[i] = exoTrackSelection.getFormat(i);
                    }
                    rendererNode.enable(formats, sampleStreamArr[this.index], periodHolder.getPositionUs(), periodHolder.startPositionUs, periodHolder.info.durationUs);
                    return 3;
                }
                if (!rendererNode.canRelease()) {
                    return 0;
                }
                resetNode(rendererNode, tracker);
                // After a reset the node is released only if its renderer is disabled or the slot
                // is waiting. Either way 1 is returned.
                if (!isRendererEnabled || isWaitingState()) {
                    releaseIfPending(rendererNode == this.primary);
                    return 1;
                }
            }
        }
        return 1;
    }

    public final void releaseUnused() {
        // The primary is handled first. An active secondary then returns early without being
        // released.
        if (!isActive(this.primary)) {
            releaseIfPending(true);
        }
        if (this.secondary != null) {
            if (this.secondary.state != 0) {
                return;
            }
            releaseIfPending(false);
        }
    }

    public final void transitionPending() {
        // At most one node starts per call, and the primary is preferred. Slot state 5 blocks the
        // primary and state 4 blocks the secondary.
        if (this.primary.state == 1 && this.state != 5) {
            Dispatch.check(this.primary.state == 1);
            this.primary.state = (byte) 2;
            this.primary.start();
        } else if (this.secondary != null && this.secondary.state == 1 && this.state != 4) {
            Dispatch.check(this.secondary.state == 1);
            this.secondary.state = (byte) 2;
            this.secondary.start();
        }
    }
}
