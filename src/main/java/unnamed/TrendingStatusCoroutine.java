/*
 * One class serves six small three-argument suspend lambdas, chosen by kind 0 to 5. For each, k
 * takes two inputs and a continuation and builds a fresh instance with the same kind. It stores
 * the inputs in first and second and starts the instance at once through z with id7.a. z then
 * computes and returns the result from first and second with no suspension point. Kind 1 derives a
 * trending status for a channel from its snapshots. The other kinds filter a config, check
 * playability, match a channel against a search or an EPG pair, or build a sync snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tv.own.owntv.core.database.entity.TrendingAttemptStatus;
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus;
import tv.own.owntv.features.customize.CustomizeVisibilityFilter;

public final class TrendingStatusCoroutine extends qr6 implements y42 {
    public Object first;
    public Object second;
    /**
     * Selects the branch in both k and z; any value not from 0 to 4 takes the default branch,
     * which builds kind 5.
     */
    public final byte kind;

    /**
     * Used by k to make the per-call instance that carries the continuation.
     */
    public TrendingStatusCoroutine(int arity, an0 continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Form with no continuation; its k builds a new instance per call, so first and second on this
     * one stay null.
     */
    public TrendingStatusCoroutine(byte kind) {
        super(3, null);
        this.kind = kind;
    }

    @Override
    public final Object k(Object a, Object b, Object c) {
        byte k = this.kind;
        // id7.a is passed to z as the resume value, and z hands it to wb7.a0 before reading its
        // inputs.
        id7 u = id7.a;
        switch (k) {
            case 0: {
                ControllerConfig a2 = (ControllerConfig) a;
                CustomizeVisibilityFilter f = (CustomizeVisibilityFilter) b;
                an0 cont = (an0) c;
                TrendingStatusCoroutine cont2 = new TrendingStatusCoroutine(3, cont, (byte) 0);
                cont2.first = a2;
                cont2.second = f;
                return cont2.z(u);
            }
            case 1: {
                TrendingInput i = (TrendingInput) a;
                Map map = (Map) b;
                an0 cont = (an0) c;
                TrendingStatusCoroutine cont2 = new TrendingStatusCoroutine(3, cont, (byte) 1);
                cont2.first = i;
                cont2.second = map;
                return cont2.z(u);
            }
            case 2: {
                ChannelEntity m = (ChannelEntity) a;
                PositionHolder p = (PositionHolder) b;
                an0 cont = (an0) c;
                TrendingStatusCoroutine cont2 = new TrendingStatusCoroutine(3, cont, (byte) 2);
                cont2.first = m;
                cont2.second = p;
                return cont2.z(u);
            }
            case 3: {
                ChannelEntity ch = (ChannelEntity) a;
                SearchContext filter = (SearchContext) b;
                an0 cont = (an0) c;
                TrendingStatusCoroutine cont2 = new TrendingStatusCoroutine(3, cont, (byte) 3);
                cont2.first = ch;
                cont2.second = filter;
                return cont2.z(u);
            }
            case 4: {
                Pair2 pair = (Pair2) a;
                ChannelEntity ch = (ChannelEntity) b;
                an0 cont = (an0) c;
                TrendingStatusCoroutine cont2 = new TrendingStatusCoroutine(3, cont, (byte) 4);
                cont2.first = pair;
                cont2.second = ch;
                return cont2.z(u);
            }
            default: {
                CompanionState state = (CompanionState) a;
                List list2 = (List) b;
                an0 cont = (an0) c;
                TrendingStatusCoroutine cont2 = new TrendingStatusCoroutine(3, cont, (byte) 5);
                cont2.first = state;
                cont2.second = list2;
                return cont2.z(u);
            }
        }
    }

    @Override
    public final Object z(Object result) {
        switch (this.kind) {
            case 0: {
                ControllerConfig a = (ControllerConfig) this.first;
                CustomizeVisibilityFilter f = (CustomizeVisibilityFilter) this.second;
                wb7.a0(result);
                // Returns the result of VisibilityRules.applyFilter for the config, with a kind-2
                // SettingsUpdateLambda that carries the visibility filter.
                return VisibilityRules.applyFilter(a, new SettingsUpdateLambda((byte) 2, null, f));
            }
            case 1: {
                TrendingInput i = (TrendingInput) this.first;
                Map map = (Map) this.second;
                wb7.a0(result);
                Object status;
                // Picks one status by precedence: Disabled first, then Pending when the channel id
                // matches a key, then NoData for an empty list, then Showing when any snapshot is
                // ELIGIBLE, then NoVod, BelowThreshold, Failed, and finally NoData again.
                List snapshots = i.snapshots;
                boolean enabled = i.enabled;
                Iterable keySet = map.keySet();
                // Whether the channel id is among the map's keys
                boolean hasTrimming = false;
                for (Object obj : keySet) {
                    Number num = (Number) obj;
                    if (DatasetData.matchesId(num.longValue(), i.channelId)) {
                        hasTrimming = true;
                        break;
                    }
                }
                if (!enabled) {
                    status = DisabledStatus.INSTANCE;
                } else if (hasTrimming) {
                    status = PendingStatus.INSTANCE;
                } else {
                    if (snapshots.isEmpty()) {
                        status = NoDataStatus.INSTANCE;
                    } else {
                        boolean hasEligible = false;
                        Iterator it = snapshots.iterator();
                        while (it.hasNext()) {
                            if (((TrendingSnapshotEntity) it.next()).status == TrendingSnapshotStatus.ELIGIBLE) {
                                hasEligible = true;
                                break;
                            }
                        }
                        if (hasEligible) {
                            List eligible = new ArrayList();
                            Iterator it2 = snapshots.iterator();
                            while (it2.hasNext()) {
                                Object o = it2.next();
                                if (((TrendingSnapshotEntity) o).status == TrendingSnapshotStatus.ELIGIBLE) {
                                    eligible.add(o);
                                }
                            }
                            int rem = 0;
                            Iterator it3 = eligible.iterator();
                            while (it3.hasNext()) {
                                rem += ((TrendingSnapshotEntity) it3.next()).itemCount;
                            }
                            // Example: ELIGIBLE snapshots with item counts 4 and 9 sum to 13,
                            // which Math.min caps at 10; if either has lastAttemptStatus FAILED
                            // the result is ShowingState(10, true).
                            int bl = Math.min(rem, 10);
                            boolean hasFailed = false;
                            if (!eligible.isEmpty()) {
                                Iterator it4 = eligible.iterator();
                                while (it4.hasNext()) {
                                    if (((TrendingSnapshotEntity) it4.next()).lastAttemptStatus == TrendingAttemptStatus.FAILED) {
                                        hasFailed = true;
                                        break;
                                    }
                                }
                            }
                            status = new ShowingState(bl, hasFailed);
                        } else {
                            // Reached only when snapshots is non-empty and none of them is
                            // ELIGIBLE.
                            boolean hasVod = false;
                            Iterator it6 = snapshots.iterator();
                            while (it6.hasNext()) {
                                // Any snapshot carrying this message as its failure stage outranks
                                // the threshold and failure states.
                                if (wq2.h(((TrendingSnapshotEntity) it6.next()).failureStage, "no VOD content")) {
                                    hasVod = true;
                                    break;
                                }
                            }
                            if (hasVod) {
                                status = NoVodStatus.INSTANCE;
                            } else {
                                boolean hasThreshold = false;
                                Iterator it7 = snapshots.iterator();
                                while (it7.hasNext()) {
                                    if (((TrendingSnapshotEntity) it7.next()).status == TrendingSnapshotStatus.BELOW_THRESHOLD) {
                                        hasThreshold = true;
                                        break;
                                    }
                                }
                                if (hasThreshold) {
                                    // The maximum covers every snapshot, not only BELOW_THRESHOLD
                                    // ones. For example, matched counts 12, 40 and 7 give
                                    // BelowThreshold(40).
                                    Iterator it8 = snapshots.iterator();
                                    if (it8.hasNext()) {
                                        int max = ((TrendingSnapshotEntity) it8.next()).matchedItemCount;
                                        while (it8.hasNext()) {
                                            max = Math.max(max, ((TrendingSnapshotEntity) it8.next()).matchedItemCount);
                                        }
                                        status = new BelowThreshold(max);
                                    } else {
                                        Logger2.failEmpty();
                                        status = null;
                                    }
                                } else {
                                    // Reached when no snapshot is ELIGIBLE, carries the no-VOD
                                    // failure stage or is BELOW_THRESHOLD; a FAILED last attempt
                                    // on any snapshot then gives FailedStatus.
                                    boolean hasFailed2 = false;
                                    Iterator it10 = snapshots.iterator();
                                    while (it10.hasNext()) {
                                        if (((TrendingSnapshotEntity) it10.next()).lastAttemptStatus == TrendingAttemptStatus.FAILED) {
                                            hasFailed2 = true;
                                            break;
                                        }
                                    }
                                    if (hasFailed2) {
                                        status = FailedStatus.INSTANCE;
                                    } else {
                                        status = NoDataStatus.INSTANCE; // fallback
                                    }
                                }
                            }
                        }
                    }
                }
                return status;
            }
            case 2: {
                ChannelEntity m = (ChannelEntity) this.first;
                PositionHolder p = (PositionHolder) this.second;
                wb7.a0(result);
                boolean b;
                // True when the channel is playable, or when the channel exists and a position
                // holder is present; a null channel always gives false. For example, a
                // non-playable channel with a null holder gives false.
                if (!(m != null && m.playable)) {
                    if (m != null && p != null) {
                        b = true;
                    } else {
                        b = false;
                    }
                } else {
                    b = true;
                }
                return Boolean.valueOf(b);
            }
            case 3: {
                ChannelEntity ch = (ChannelEntity) this.first;
                SearchContext filter = (SearchContext) this.second;
                wb7.a0(result);
                ChannelEntity result2;
                // Keeps the channel only when its streamId is in the search's streamIds, and a
                // null channel gives null. filter is dereferenced whenever ch is non-null, so it
                // must then be non-null.
                if (ch != null && filter.streamIds.contains(Long.valueOf(ch.streamId))) {
                    result2 = ch;
                } else {
                    result2 = null;
                }
                return result2;
            }
            case 4: {
                Pair2 pair = (Pair2) this.first;
                ChannelEntity ch = (ChannelEntity) this.second;
                wb7.a0(result);
                EpgData epg;
                // pair.first must be a Long or null and pair.second must be EpgData or null, or
                // the casts throw. The EPG is returned only when that Long equals ch.id, so a null
                // id or a null channel gives null.
                Long watchMs = (Long) pair.first;
                EpgData epgData = (EpgData) pair.second;
                if (watchMs != null && ch != null && watchMs.longValue() == ch.id) {
                    epg = epgData;
                } else {
                    epg = null;
                }
                return epg;
            }
            default: {
                CompanionState state = (CompanionState) this.first;
                List list2 = (List) this.second;
                wb7.a0(result);
                // The flag is true only for an ActiveCompanionState; any other state, null
                // included, gives false, and the list is handed to SyncSnapshot as received.
                return new SyncSnapshot(list2, state instanceof ActiveCompanionState);
            }
        }
    }
}
