/*
 * Turns pointer frames (onFrame) and indirect-pointer samples (onSample) into a recognized
 * gesture, keeping one candidate per stream: pendingCandidate and activeCandidate. Each path
 * consumes the first pointer to arm its candidate and moves to "waiting". It then either emits the
 * candidate's position and dispatches, or cancels when another pointer interferes or the candidate
 * moves too far. The Final phase turns "recognized" back into "idle". enabled gates only the state
 * changes and callbacks; candidates are stored and cleared whether or not it is set.
 */
package unnamed;

public class CandidateRecognizer extends BaseRecognizer {
    public Measurement pendingCandidate;
    public IndirectPointerChange activeCandidate;

    @Override
    public final void reset() {
        cancelCandidate(true);
    }

    @Override
    public final void onFrame(CoroutineContextHolder info, Phase phase, long now) {
        super.onFrame(info, phase, now);
        if (phase == Phase.Main) {
            // With a candidate pending, the first non-stationary pointer ends this frame's work:
            // the candidate is cancelled if any pointer is ready or hasMovedPast holds for it
            // against startTime, and nothing is recognized either way.
            if (pendingCandidate != null) {
                for (Object pointerItem : info.pointers) {
                    Measurement pointer = (Measurement) pointerItem;
                    if (!HitTest.isStationary(pointer)) {
                        long startTime = toStartTime(now);
                        boolean cancel = false;
                        for (Object candidate : info.pointers) {
                            Measurement item = (Measurement) candidate;
                            if (item.isReady() || HitTest.hasMovedPast(item, now, startTime)) {
                                cancel = true;
                                break;
                            }
                        }
                        if (cancel) {
                            cancelCandidate(false);
                        }
                        return;
                    }
                }
                ((Measurement) info.pointers.get(0)).consume();
                if (this.enabled) {
                    this.state = "recognized";
                    Measurement measurement = this.pendingCandidate;
                    emitResult(measurement.getPosition(), false);
                    dispatch();
                }
                // Cleared even when disabled, so a later frame can arm a new candidate.
                pendingCandidate = null;
            } else if (Pipeline.canStart(info, true)) {
                final Measurement first = (Measurement) info.pointers.get(0);
                first.consume();
                this.pendingCandidate = first;
                if (this.enabled) {
                    this.state = "waiting";
                    startWaiting(first);
                }
            }
        } else if (phase == Phase.Final) {
            // In the Final phase, any other pointer that is ready cancels the candidate; the
            // candidate itself is excluded by identity.
            if (this.pendingCandidate != null) {
                boolean cancel = false;
                for (Object candidate : info.pointers) {
                    Measurement item = (Measurement) candidate;
                    if (item.isReady() && item != this.pendingCandidate) {
                        cancel = true;
                        break;
                    }
                }
                if (cancel) {
                    cancelCandidate(false);
                }
            }
            // "recognized" set in the Main phase lasts only until this Final pass of the same
            // frame.
            if (EqualityUtils.areEqual(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    // touchMode selects which candidate is dropped: the indirect one (true) or the pointer one (false).
    public final void cancelCandidate(boolean touchMode) {
        if (touchMode) {
            this.activeCandidate = null;
        } else {
            this.pendingCandidate = null;
        }
        notifyCancelled(touchMode);
        this.state = "idle";
    }

    @Override
    public final void onSample(IndirectSample sample, Phase phase) {
        prepare();
        if (this.enabled && this.hostWrapper == null) {
            HostWrapper host = AppHelpers.createHostWrapper(this);
            attach(host);
            this.hostWrapper = host;
        }
        if (phase == Phase.Main) {
            // With no active candidate, any start-only change arms recognition, but the stored
            // candidate is always the sample's first pointer, which need not be the start-only
            // one.
            if (this.activeCandidate == null) {
                boolean hasMatch = false;
                for (Object candidate : sample.getPointers()) {
                    if (AppHelpers.isStartOnly((IndirectPointerChange) candidate)) {
                        hasMatch = true;
                        break;
                    }
                }
                if (hasMatch) {
                    final IndirectPointerChange selected = (IndirectPointerChange) sample.getPointers().get(0);
                    selected.consume();
                    this.activeCandidate = selected;
                    if (this.enabled) {
                        this.state = "waiting";
                        startWaitingIndirect(selected);
                    }
                }
                return;
            }
            boolean found = false;
            for (Object candidate : sample.getPointers()) {
                IndirectPointerChange item = (IndirectPointerChange) candidate;
                // True unless every pointer is an unconsumed release, that is, previously pressed,
                // now up and not consumed.
                if (item.isConsumed() || !item.isPreviousPressed() || item.isPressed()) {
                    found = true;
                    break;
                }
            }
            if (found) {
                // Still pressed: cancel when any pointer is consumed or lies farther than the
                // threshold from the candidate; with threshold 8, a pointer at (6,8) against a
                // candidate at (0,0) is 10 away and cancels.
                Clock viewConfiguration = (Clock) CommonUtils.currentValueOf(this, CompositionLocals.viewConfiguration);
                float touchSlop = viewConfiguration.getThreshold();
                boolean cancel = false;
                for (Object candidate : sample.getPointers()) {
                    IndirectPointerChange item = (IndirectPointerChange) candidate;
                    long distance = OffsetOps.subtract(item.getPosition(), this.activeCandidate.getPosition());
                    boolean cancelled = item.isConsumed() || Math.abs(OffsetOps.getDistance(distance)) > touchSlop;
                    if (cancelled) {
                        cancel = true;
                        break;
                    }
                }
                if (cancel) {
                    cancelCandidate(true);
                }
            } else {
                ((IndirectPointerChange) sample.getPointers().get(0)).consume();
                if (this.enabled) {
                    this.state = "recognized";
                    final IndirectPointerChange active = this.activeCandidate;
                    emitResult(active.getPosition(), true);
                    dispatch();
                }
                this.activeCandidate = null;
            }
        } else if (phase == Phase.Final) {
            if (this.activeCandidate != null) {
                boolean cancel = false;
                for (Object candidate : sample.getPointers()) {
                    IndirectPointerChange item = (IndirectPointerChange) candidate;
                    if (item.isConsumed() && item != this.activeCandidate) {
                        cancel = true;
                        break;
                    }
                }
                if (cancel) {
                    cancelCandidate(true);
                }
            }
            if (EqualityUtils.areEqual(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    @Override
    public final void onRelease() {
        // A pending callback is posted wrapped in NoOpCallback and then dropped, before the
        // pointer candidate is cancelled.
        CallbackRegistry registry = this.registry;
        if (registry != null) {
            Callback callback = this.pendingCallback;
            if (callback != null) {
                registry.post(new NoOpCallback(callback));
            }
        }
        this.pendingCallback = null;
        cancelCandidate(false);
    }

    public CandidateRecognizer(CallbackRegistry registry, boolean consumeTouches, boolean coalesceMoves,
            String debugTag, NoArgFunction callback) {
        super(registry, consumeTouches, coalesceMoves, debugTag, callback);
    }
}
