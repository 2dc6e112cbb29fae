/*
 * Tracks a transition between the states of a Splitter. It keeps the target, the current segment,
 * play time, start time and flags in snapshot state, together with lists of animations and child
 * transitions. updateTargetState and animateTo record a new target and segment. seekTo steps every
 * unfinished animation and child to a play time and calls finish once all are done. finish copies
 * the target into the Splitter's current state and resets timing throughout the child tree.
 * Content is the composable entry point: it records the target on each composition and, while a
 * derived flag is true, runs a remembered coroutine effect.
 */
package unnamed;

public final class TransitionState {
    /**
     * The current state and running flag live on this Splitter as ContentState fields, not on this
     * object; getCurrentState, seekTo, finish and animateTo read and write them.
     */
    public final Splitter animationState;
    /**
     * Null for the root transition; getRootPlayTime climbs through parents, and only the root
     * resets playTime in finish.
     */
    public final TransitionState parent;
    public final String label;
    public final ContentState targetState;
    public final ContentState segment;
    public final MutableLongState playTime;
    public final ContentState isStarted;
    public final SnapshotStateList animations;
    public final SnapshotStateList childTransitions;
    public final ContentState isTargetChanged;
    public final ContentState pendingState;
    /**
     * Long.MIN_VALUE means no seek has started; the first seekTo records its time here, and finish
     * and animateTo put MIN_VALUE back.
     */
    public final MutableLongState startTime;

    public TransitionState(Splitter splitter, TransitionState transitionState, String str) {
        this.animationState = splitter;
        this.parent = transitionState;
        this.label = str;
        // animationState is assigned first because getCurrentState reads it; the target starts
        // equal to the current state and the segment as (current, current), so a new transition
        // shows no change.
        this.targetState = AppHelpersKt.createMutableState(getCurrentState());
        this.pendingState = AppHelpersKt.createMutableState(null);
        this.segment = AppHelpersKt.createMutableState(new KeyPair2(getCurrentState(), getCurrentState()));
        this.playTime = new MutableLongState(0L);
        this.startTime = new MutableLongState(Long.MIN_VALUE);
        Boolean bool = Boolean.FALSE;
        this.isStarted = AppHelpersKt.createMutableState(bool);
        this.animations = new SnapshotStateList();
        this.childTransitions = new SnapshotStateList();
        this.isTargetChanged = AppHelpersKt.createMutableState(bool);
        DerivedStates.derivedOf(new TransitionStateLambda(this, (byte) 1));
    }

    public final void Content(Object obj, Composer composer, int i) {
        composer.startRestartGroup(-1493585151);
        int flags;
        // The bits in mask 6 describe obj: when the caller has not set them, a changed check adds
        // 4 and an unchanged one adds 2; bit 8 chooses changedInstance. For example, i = 0 with a
        // changed obj gives flags 4.
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? composer.changed(obj) : composer.changedInstance(obj)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // The bits in mask 48 do the same for this: 32 when changed, 16 when not.
        if ((i & 48) == 0) {
            flags |= composer.changed(this) ? 32 : 16;
        }
        // Skipping is allowed only when (flags & 19) == 18, meaning both inputs are reported
        // unchanged and bit 1 is clear; then the group is skipped to its end.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // While isTargetChanged is true, this composition records no new target and runs no
            // effect.
            if (!isTransitioning()) {
                composer.startReplaceGroup(466062241);
                updateTargetState(obj);
                // True only when the bits in mask 112 equal 32, meaning this was reported changed;
                // that forces the remembered derived state to be rebuilt.
                boolean thisChanged = (flags & 112) == 32;
                Object remembered = composer.rememberedValue();
                TypeTag typeTag = NoValue.EMPTY;
                if (thisChanged || remembered == typeTag) {
                    remembered = DerivedStates.derivedOf(new TransitionStateLambda(this, (byte) 0));
                    composer.updateRememberedValue(remembered);
                }
                // The effect runs only while the derived value is true; the coroutine scope is
                // remembered once, and the effect object is rebuilt when the scope or this
                // changes.
                if (((Boolean) ((ContentState2) remembered).getValue()).booleanValue()) {
                    composer.startReplaceGroup(466470356);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == typeTag) {
                        rememberedScope = BuildersKt.createScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    boolean scopeChanged = composer.changedInstance(coroutineScope) | thisChanged;
                    Object rememberedEffect = composer.rememberedValue();
                    if (scopeChanged || rememberedEffect == typeTag) {
                        rememberedEffect = new DispatchFunction3(coroutineScope, this, (byte) 20);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    BuildersKt.runEffect(coroutineScope, this, (Action0) rememberedEffect, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(467712929);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(467722849);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it gets a RestartLambda carrying this, obj and i, so
        // the group can run again with the same arguments.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(this, obj, i, (byte) 7);
        }
    }

    /**
     * Returns the largest duration among this transition's animations and, recursively, its
     * children's totals; for example, 300 and 500 with a child totalling 800 give 800. With no
     * animations and no children the result is 0.
     */
    public final long getTotalDuration() {
        SnapshotStateList animationList = this.animations;
        int size = animationList.size();
        long maxDuration = 0;
        for (int i = 0; i < size; i++) {
            maxDuration = Math.max(maxDuration, ((TransitionAnimation) animationList.get(i)).duration.getLongValue());
        }
        SnapshotStateList children = this.childTransitions;
        int size2 = children.size();
        for (int i2 = 0; i2 < size2; i2++) {
            maxDuration = Math.max(maxDuration, ((TransitionState) children.get(i2)).getTotalDuration());
        }
        return maxDuration;
    }

    public final Object getCurrentState() {
        return ((ContentState) this.animationState.currentState).getValue();
    }

    /**
     * The result depends only on the children: true at the first child reporting true, otherwise
     * false, including when there are no children.
     */
    public final boolean isAnimating() {
        SnapshotStateList animationList = this.animations;
        int size = animationList.size();
        for (int i = 0; i < size; i++) {
            ((TransitionAnimation) animationList.get(i)).getClass();
        }
        SnapshotStateList children = this.childTransitions;
        int size2 = children.size();
        for (int i2 = 0; i2 < size2; i2++) {
            if (((TransitionState) children.get(i2)).isAnimating()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recurses up to the topmost parent, so every transition in a tree reports the root's
     * playTime.
     */
    public final long getRootPlayTime() {
        TransitionState transitionState = this.parent;
        return transitionState != null ? transitionState.getRootPlayTime() : this.playTime.getLongValue();
    }

    public final KeyPair2 getSegment() {
        return (KeyPair2) this.segment.getValue();
    }

    public final boolean isTransitioning() {
        return ((Boolean) this.isTargetChanged.getValue()).booleanValue();
    }

    public final void seekTo(long playTimeNanos, boolean toEnd) {
        Splitter splitter = this.animationState;
        ContentState runningState = (ContentState) splitter.isRunning;
        MutableLongState mutableLongState = this.startTime;
        // On the first seek the time is recorded as the start and the Splitter is marked running;
        // later seeks only switch running back on if it was cleared.
        if (mutableLongState.getLongValue() == Long.MIN_VALUE) {
            mutableLongState.setLongValue(playTimeNanos);
            ((ContentState) splitter.isRunning).setValue(Boolean.TRUE);
        } else {
            if (!((Boolean) runningState.getValue()).booleanValue()) {
                runningState.setValue(Boolean.TRUE);
            }
        }
        ContentState contentState = this.isStarted;
        // Cleared on every seek; updateTargetState sets it only while no start time has been
        // recorded.
        contentState.setValue(Boolean.FALSE);
        SnapshotStateList animationList = this.animations;
        int size = animationList.size();
        boolean allFinished = true;
        for (int i = 0; i < size; i++) {
            TransitionAnimation animation = (TransitionAnimation) animationList.get(i);
            ContentState isDone = animation.isFinished;
            if (!((Boolean) isDone.getValue()).booleanValue()) {
                // toEnd samples each animation at its full duration instead of playTimeNanos; for
                // example, with toEnd false and 100 ms, an animation lasting 300 ms is sampled at
                // 100 ms.
                long time = toEnd ? animation.getAnimation().getDurationNanos() : playTimeNanos;
                animation.updateValue(animation.getAnimation().getValueFromNanos(time));
                animation.velocityVector = animation.getAnimation().getVelocityVectorFromNanos(time);
                // Once marked finished, an animation is skipped by later seeks until something
                // else clears the flag.
                if (animation.getAnimation().isFinishedFromNanos(time)) {
                    isDone.setValue(Boolean.TRUE);
                }
            }
            if (!((Boolean) isDone.getValue()).booleanValue()) {
                allFinished = false;
            }
        }
        SnapshotStateList children = this.childTransitions;
        int size2 = children.size();
        for (int i2 = 0; i2 < size2; i2++) {
            TransitionState child = (TransitionState) children.get(i2);
            // A child is stepped only while its target differs from its current state; the check
            // is repeated because the recursive seek may have finished the child.
            if (!Objects2.areEqual(child.targetState.getValue(), child.getCurrentState())) {
                child.seekTo(playTimeNanos, toEnd);
            }
            if (!Objects2.areEqual(child.targetState.getValue(), child.getCurrentState())) {
                allFinished = false;
            }
        }
        // finish runs only when every animation is done and every child has reached its target; an
        // empty tree finishes on the first seek.
        if (allFinished) {
            finish();
        }
    }

    /**
     * Commits the target as the Splitter's current state, clears the start time and running flag,
     * and finishes every child. playTime goes back to 0 only on the root, because children read
     * the root's time.
     */
    public final void finish() {
        this.startTime.setLongValue(Long.MIN_VALUE);
        Object value = this.targetState.getValue();
        Splitter splitter = this.animationState;
        ((ContentState) splitter.currentState).setValue(value);
        if (this.parent == null) {
            this.playTime.setLongValue(0L);
        }
        ((ContentState) splitter.isRunning).setValue(Boolean.FALSE);
        SnapshotStateList children = this.childTransitions;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((TransitionState) children.get(i)).finish();
        }
    }

    /**
     * Timing is reset first. The target, segment and changed flag are rewritten unless a
     * transition from obj to obj2 is already marked, so calling twice with the same pair only
     * resets timing, children and animations.
     */
    public final void animateTo(Object obj, Object obj2) {
        this.startTime.setLongValue(Long.MIN_VALUE);
        Splitter splitter = this.animationState;
        ((ContentState) splitter.isRunning).setValue(Boolean.FALSE);
        ContentState contentState = this.targetState;
        if (!isTransitioning() || !Objects2.areEqual(getCurrentState(), obj) || !Objects2.areEqual(contentState.getValue(), obj2)) {
            if (!Objects2.areEqual(getCurrentState(), obj)) {
                ((ContentState) splitter.currentState).setValue(obj);
            }
            contentState.setValue(obj2);
            this.isTargetChanged.setValue(Boolean.TRUE);
            this.segment.setValue(new KeyPair2(obj, obj2));
        }
        SnapshotStateList children = this.childTransitions;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TransitionState branchState = (TransitionState) children.get(i);
            branchState.getClass();
            // Children that are already transitioning restart with their own current and target
            // states; other children are left alone.
            if (branchState.isTransitioning()) {
                branchState.animateTo(branchState.getCurrentState(), branchState.targetState.getValue());
            }
        }
        SnapshotStateList animationList = this.animations;
        int size2 = animationList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((TransitionAnimation) animationList.get(i2)).resetAnimation();
        }
    }

    /**
     * Does nothing when obj already equals the target. Otherwise the old target becomes the start
     * of the new segment.
     */
    public final void updateTargetState(Object obj) {
        ContentState contentState = this.targetState;
        if (Objects2.areEqual(contentState.getValue(), obj)) {
            return;
        }
        this.segment.setValue(new KeyPair2(contentState.getValue(), obj));
        // If the transition had not reached the old target, the Splitter's current state jumps to
        // it, so the new segment starts from where the previous one was heading.
        if (!Objects2.areEqual(getCurrentState(), contentState.getValue())) {
            ((ContentState) this.animationState.currentState).setValue(contentState.getValue());
        }
        contentState.setValue(obj);
        if (this.startTime.getLongValue() == Long.MIN_VALUE) {
            this.isStarted.setValue(Boolean.TRUE);
        }
        SnapshotStateList animationList = this.animations;
        int size = animationList.size();
        for (int i = 0; i < size; i++) {
            ((TransitionAnimation) animationList.get(i)).resetSnapshotValue.setFloatValue(-2.0f);
        }
    }

    /**
     * Builds the prefix followed by each animation's text and ", ", leaving a trailing separator;
     * with no animations only the prefix is returned.
     */
    @Override
    public final String toString() {
        SnapshotStateList animationList = this.animations;
        int size = animationList.size();
        String string = "Transition animation values: ";
        for (int i = 0; i < size; i++) {
            StringBuilder sb = new StringBuilder(string);
            sb.append((TransitionAnimation) animationList.get(i));
            sb.append(", ");
            string = sb.toString();
        }
        return string;
    }
}
