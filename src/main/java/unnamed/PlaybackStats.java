/*
 * Collects statistics for one playback session identified by id: three concurrent counter maps, a
 * copy-on-write listener list, volatile ended and stopped flags, and a start time taken at
 * construction. snapshot copies the three maps into a StatsSnapshot with the current time and the
 * given error. collectEntries returns the listeners followed by one StatItem for each countersC
 * entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackStats {

    public final long id;

    public final long startTimeMs;

    public final ConcurrentHashMap countersA;

    public final ConcurrentHashMap countersB;

    /**
     * Both keys and values are read as String in collectEntries, so any other type there causes a
     * ClassCastException.
     */
    public final ConcurrentHashMap countersC;

    /**
     * The copy-on-write list lets addListener run while collectEntries is copying it.
     */
    public final CopyOnWriteArrayList listeners;

    public volatile boolean ended;

    public volatile boolean stopped;

    public PlaybackStats(long id) {
        this.id = id;
        // snapshot reads the same clock for its end time, so a start of 1000 and a snapshot at
        // 4500 span 3500 ms.
        this.startTimeMs = System.currentTimeMillis();
        this.countersA = new ConcurrentHashMap<>();
        this.countersB = new ConcurrentHashMap<>();
        this.countersC = new ConcurrentHashMap<>();
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public final void addListener(StatItem listener) {
        this.listeners.add(listener);
    }

    public final StatsSnapshot snapshot(SyncResult lastError) {
        // Each map is copied with toMap, so later counter changes leave the snapshot alone. The
        // three copies are taken one after another, so an update made concurrently may show in one
        // map but not in another.
        return new StatsSnapshot(
            this.id,
            this.startTimeMs,
            System.currentTimeMillis(),
            lastError,
            kotlin.collections.MapsKt.toMap(this.countersA),
            kotlin.collections.MapsKt.toMap(this.countersB),
            kotlin.collections.MapsKt.toMap(this.countersC),
            this.ended
        );
    }

    public final boolean isStopped() {
        return this.stopped;
    }

    public final ConcurrentHashMap getCountersC() {
        return this.countersC;
    }

    public final ConcurrentHashMap getCountersA() {
        return this.countersA;
    }

    public final ConcurrentHashMap getCountersB() {
        return this.countersB;
    }

    // Listeners followed by one item per string pair in countersC.
    public final ArrayList collectEntries() {
        List list = CollectionUtils.toList(this.listeners);
        ConcurrentHashMap pairs = this.countersC;
        // Sized to countersC, since it gets exactly one item per entry.
        ArrayList items = new ArrayList<>(pairs.size());
        for (Map.Entry entry : (Set<Map.Entry>) pairs.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            items.add(new StatItem(key, value, null, 0, 12));
        }
        // Listeners come first, then the countersC items in the map's iteration order.
        return (ArrayList) kotlin.collections.CollectionsKt.plus((java.util.Collection) list, (Iterable) items);
    }
}
