/*
 * Callback whose get3 runs one of four actions chosen by kind, with first, index, second and third
 * read as different types for each kind: passing a multiview slot's channel on, reloading an
 * MpvPlayer, routing a derived size, or emitting an updated permission list. The second
 * constructor always builds kind 2 and maps its arguments into the same fields.
 */
package unnamed;

import java.util.List;

public final class SwitchedTask implements ValueSupplier2 {
    public final byte kind;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;

    public SwitchedTask(byte kind, int i, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.index = i;
        this.second = second;
        this.third = third;
    }

    public SwitchedTask(int index, Action second, MutableState third, MutableState first) {
        this.kind = 2;
        this.index = index;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object get3() {
        switch (kind) {
            case 0: {
                PreviewManager previewManager = (PreviewManager) this.first;
                int value = this.index;
                Action action = (Action) this.second;
                ((MutableState) this.third).setValue((Object) null);

                // The third state is cleared before the lookup, so it ends null even when the slot
                // has no channel and action is not called.
                ChannelEntity channelEntity = ((MultiviewTile) previewManager.slots.get(value)).channel;
                if (channelEntity != null) {
                    action.invoke(channelEntity);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MpvPlayer player = (MpvPlayer) this.first;
                int generation = this.index;
                String currentUrl = (String) this.second;
                TrackOption preferredTrack = (TrackOption) this.third;
                player.restartWithUrl(player.resolver.resolve(ResolveTarget.DEFAULT));
                // The reload runs only when the captured generation still equals
                // player.loadGeneration and the player is active; it resumes at the current
                // position with the preferred track.
                if (generation == player.loadGeneration) {
                    if (player.isActive) {
                        long positionMs = ((Number) player.positionState.getValue()).longValue();
                        player.reloadWithTrack(currentUrl, positionMs, preferredTrack, generation);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int half = this.index;
                Action onEnabled = (Action) this.second;
                ContentState2 isScrollTarget = (MutableState) this.third;
                MutableState animateContentSize = (MutableState) this.first;
                // With half 60 this gives 55, which is below 85 and so is stored in
                // animateContentSize unless isScrollTarget is true; half 100 gives 95, which
                // always goes to onEnabled.
                int clamped = MathUtils.clamp(half - 5, 50, 150);
                if (clamped < 85) {
                    if (!(Boolean) isScrollTarget.getValue()) {
                        animateContentSize.setValue(Integer.valueOf(clamped));
                        return Unit.INSTANCE;
                    }
                }
                onEnabled.invoke(Integer.valueOf(clamped));
                return Unit.INSTANCE;
            }
            default: {
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.first;
                int requestCode = this.index;
                String permission = (String) this.second;
                ContentState2 state2 = (MutableState) this.third;
                List prev = (List) state2.getValue();
                // A non-negative requestCode picks withItemAt, a negative one withItemAtEnd;
                // either way the list built from the current state value is emitted, not written
                // back to the state.
                List result = requestCode >= 0 ? ListUtils.withItemAt(prev, permission) : ListUtils.withItemAtEnd(prev, permission);
                scopeHolder.emit(result);
                return Unit.INSTANCE;
            }
        }
    }
}
