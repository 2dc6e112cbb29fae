/*
 * Manages the tiles of a multiview preview screen. slots holds one MultiviewTile per tile and can
 * grow up to maxSlots. sessionHandles maps a tile index to the StreamHandle acquired from
 * streamResolver for it, and activeTracker holds the active tile index. startPreview releases the
 * tile's old handle and resolves the channel's source. It then either stores an error tile, or
 * acquires a handle and a player session and launches playback on the view model scope.
 * activateSlot moves the active index and tells the player pool, and releaseAll returns every
 * handle and clears the pool.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Collection;
import java.util.HashMap;
import java.util.ListIterator;

import tv.own.owntv.core.live.StreamPurpose;
import tv.own.owntv.player.LivePreviewEngine$State;

public final class PreviewManager {
    public final PreviewPlayerPool previewPlayers;
    public final StreamResolver streamResolver;
    public final ChannelsViewModel channelStore;

    /**
     * Upper bound used by addEmptySlot. The constructor creates min(2, maxSlots) tiles, but never
     * fewer than one.
     */
    public final int maxSlots;
    public final SnapshotStateList slots;
    public final MutableIntState focusTracker;
    public final MutableIntState activeTracker;

    /**
     * Keyed by tile index. An entry exists only while a handle acquired in startPreview is held,
     * and it is removed and released before that tile is started again.
     */
    public final HashMap sessionHandles;
    public final SnapshotStateList spareSlots;

    public PreviewManager(PreviewPlayerPool previewPlayers, StreamResolver streamResolver, ChannelsViewModel channelStore, int i) {
        previewPlayers.getClass();
        streamResolver.getClass();
        this.previewPlayers = previewPlayers;
        this.streamResolver = streamResolver;
        this.channelStore = channelStore;
        this.maxSlots = i;
        SnapshotStateList snapshotStateList = new SnapshotStateList();
        // Example: maxSlots 4 gives 2 initial tiles, maxSlots 1 gives 1, and maxSlots 0 or below
        // still gives 1 after the clamp.
        int iMin = Math.min(2, i);
        if (iMin < 1) {
            iMin = 1;
        }
        for (int i2 = 0; i2 < iMin; i2++) {
            snapshotStateList.add(new MultiviewTile(null, null, 7));
        }
        this.slots = snapshotStateList;
        this.focusTracker = SnapshotIntStateKt.mutableIntStateOf(0);
        this.activeTracker = SnapshotIntStateKt.mutableIntStateOf(0);
        this.sessionHandles = new HashMap();
        this.spareSlots = new SnapshotStateList();
    }

    public final int getActiveIndex() {
        return this.activeTracker.getIntValue();
    }

    public final PreviewPlayerPool getPlayers() {
        return this.previewPlayers;
    }

    public final SnapshotStateList getSlots() {
        return this.slots;
    }

    /**
     * A tile counts as in error only when the pool has a session for it whose state is ERROR. With
     * no session the result is false.
     */
    public final boolean isSlotInError(int index) {
        PlayerSession playerSessionC = this.previewPlayers.getSession(index);
        PlayerSession previewEngine;
        LivePreviewEngine$State state;
        if (playerSessionC != null && (previewEngine = playerSessionC) != null) {
            state = (LivePreviewEngine$State) previewEngine.state.getValue();
        } else {
            state = null;
        }
        return state == LivePreviewEngine$State.ERROR;
    }

    public final void addEmptySlot() {
        SnapshotStateList snapshotStateList = this.slots;
        // Does nothing once the list already holds maxSlots tiles.
        if (snapshotStateList.size() < this.maxSlots) {
            snapshotStateList.add(new MultiviewTile(null, null, 7));
        }
    }

    public final void startPreview(int i, ChannelEntity channelEntity) {
        channelEntity.getClass();
        long j = channelEntity.sourceId;
        // Indices outside the tile list are ignored without error.
        if (i >= 0 && i < this.slots.size()) {
            // The previous handle is released first, so restarting a tile never keeps its old
            // stream held.
            releaseSessionAt(i);
            ChannelsViewModel channelsViewModel = this.channelStore;
            SourceEntity sourceEntity = (SourceEntity) channelsViewModel.getServerInfos().get(j);
            ResolveResult resolveResultZ = SettingsFilters.resolve(sourceEntity, this.streamResolver.usageFor(j), StreamPurpose.WATCHING, true);
            // On failure the tile shows the failure, and no handle or player session is taken.
            if (resolveResultZ instanceof ResolveFailure) {
                this.slots.set(i, new MultiviewTile(null, (ResolveFailure) resolveResultZ, 5));
                return;
            }
            // A result that is neither a failure nor this success falls through to
            // NoWhenBranchMatchedException.
            if (resolveResultZ.equals(ResolveSuccess.INSTANCE)) {
                this.sessionHandles.put(Integer.valueOf(i), this.streamResolver.acquire(j, StreamPurpose.WATCHING));
                this.slots.set(i, new MultiviewTile(channelEntity, null, 6));
                SnapshotStateList snapshotStateList = this.slots;
                // True when no other tile currently holds a channel
                boolean onlyTile = true;
                if (!snapshotStateList.isEmpty()) {
                    ListIterator it = snapshotStateList.listIterator();
                    while (it.hasNext()) {
                        MultiviewTile multiviewTile = (MultiviewTile) it.next();
                        // Tiles equal to the new tile at i are skipped, so the loop looks for a
                        // channel-holding tile other than the one just set.
                        if (multiviewTile.channel != null && !multiviewTile.equals(snapshotStateList.get(i))) {
                            onlyTile = false;
                            break;
                        }
                    }
                }
                PlayerSession playerSessionA = this.previewPlayers.acquireSession(i);
                // z is true only when other tiles hold channels and i is not the active tile. It
                // is handed to StartPlaybackTask.
                boolean z = (onlyTile || this.activeTracker.getIntValue() == i) ? false : true;
                Launcher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelsViewModel), null, null, new StartPlaybackTask(channelsViewModel, playerSessionA, channelEntity, z, null), 3);
                // A lone channel tile becomes active at once. Otherwise only a tile that is
                // already active gets its player re-activated, and the active index stays the
                // same.
                if (onlyTile) {
                    activateSlot(i);
                    return;
                } else {
                    if (this.activeTracker.getIntValue() == i) {
                        this.previewPlayers.activate(i);
                        return;
                    }
                    return;
                }
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final void activateSlot(int i) {
        // getOrNull turns an out-of-range index into a no-op. Empty tiles and tiles whose session
        // is in ERROR are not activated either.
        MultiviewTile multiviewTile = (MultiviewTile) ListUtils.getOrNull(i, this.slots);
        if ((multiviewTile != null ? multiviewTile.channel : null) != null) {
            if (isSlotInError(i)) {
                return;
            }
            this.activeTracker.setIntValue(i);
            this.previewPlayers.activate(i);
        }
    }

    public final void releaseSessionAt(int index) {
        StreamHandle streamHandleRemove = (StreamHandle) this.sessionHandles.remove(Integer.valueOf(index));
        if (streamHandleRemove != null) {
            this.streamResolver.release(streamHandleRemove);
        }
    }

    /**
     * Releases every held handle, then clears the map and the player pool. The slots and the
     * active index are left as they are.
     */
    public final void releaseAll() {
        HashMap map = this.sessionHandles;
        Collection collectionValues = map.values();
        collectionValues.getClass();
        for (Object obj : collectionValues) {
            ((StreamHandle) obj).getClass();
            this.streamResolver.release((StreamHandle) obj);
        }
        map.clear();
        this.previewPlayers.clear();
    }
}
