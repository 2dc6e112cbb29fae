/*
 * Packs four coroutine bodies into one class, chosen by label. l builds a fresh instance for the
 * given continuation through x and runs that instance's z with id7.a. x rebuilds the copy from the
 * same captured objects, cast to the types that label expects. Label 0 checks importBusy's string
 * against first and can recreate the Activity found behind second. Label 1 calls prefetchMissing
 * when a flag and a list allow it. Labels 2 and 3 publish a build, or the head of a queue, and
 * clear a selection whose timestamp matches.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class ChannelStateLambda extends qr6 implements x42 {
    public final byte label;
    public final Object first;
    public final Object second;
    public final x14 importBusy;

    /**
     * Constructor for labels 0 and 3, where second is a plain object (a Context or a CacheSlot2)
     * rather than a state holder.
     */
    public ChannelStateLambda(Object first, Object second, x14 importBusy, an0 continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.first = first;
        this.second = second;
        this.importBusy = importBusy;
    }

    /**
     * Constructor for labels 1 and 2, where second is itself an x14. The argument order puts
     * importBusy ahead of it.
     */
    public ChannelStateLambda(Object first, x14 importBusy, x14 second, an0 continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.first = first;
        this.importBusy = importBusy;
        this.second = second;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte b = this.label;
        id7 unit = id7.a;
        ro0 coroutineScope = (ro0) obj;
        an0 continuation = (an0) obj2;
        // Every case does the same thing. The copy made by x carries the label, so z on that copy
        // selects the behaviour.
        switch (b) {
            case 0:
                ((ChannelStateLambda) this.x(continuation, coroutineScope)).z(unit);
                return unit;
            case 1:
                ((ChannelStateLambda) this.x(continuation, coroutineScope)).z(unit);
                return unit;
            case 2:
                ((ChannelStateLambda) this.x(continuation, coroutineScope)).z(unit);
                return unit;
            default:
                ((ChannelStateLambda) this.x(continuation, coroutineScope)).z(unit);
                return unit;
        }
    }

    @Override
    public final an0 x(an0 continuation, Object obj) {
        // The label decides which casts are valid. A label paired with fields of other types would
        // make these casts throw ClassCastException.
        switch (this.label) {
            case 0:
                return new ChannelStateLambda((String) this.first, (Context) this.second, this.importBusy, continuation, (byte) 0);
            case 1:
                return new ChannelStateLambda((ChannelsViewModel) this.first, this.importBusy, (x14) this.second, continuation, (byte) 1);
            case 2:
                return new ChannelStateLambda((TrendingProgrammeStore) this.first, this.importBusy, (x14) this.second, continuation, (byte) 2);
            default:
                return new ChannelStateLambda((rb6) this.first, (CacheSlot2) this.second, this.importBusy, continuation, (byte) 3);
        }
    }

    @Override
    public final Object z(Object obj) {
        Activity activity = null;
        id7 unit = id7.a;
        byte b = this.label;
        switch (b) {
            case 0: {
                wb7.a0(obj);
                String value = (String) this.importBusy.getValue();
                String expected = (String) this.first;
                if (!wq2.h(value, expected)) {
                    // getClass() forces a NullPointerException if either string is null, before
                    // both are passed to ry0.R.
                    value.getClass();
                    expected.getClass();
                    // Recreate the hosting activity when the normalized values differ.
                    if (!wq2.h(ry0.R(value), ry0.R(expected))) {
                        // Unwraps ContextWrapper layers until an Activity appears. If the chain
                        // reaches a non-wrapper first, activity stays null and nothing is
                        // recreated.
                        for (Context context = (Context) this.second; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                        }
                        if (activity != null) {
                            activity.recreate();
                        }
                        return unit;
                    }
                }
                return unit;
            }
            case 1: {
                kj6 listState = (x14) this.second;
                wb7.a0(obj);
                // Needs the flag to be true and at least two entries, so an empty or single-entry
                // list skips the prefetch. The list is read from the holder again for the call.
                if (((Boolean) this.importBusy.getValue()).booleanValue() && ((List) listState.getValue()).size() > 1) {
                    ((ChannelsViewModel) this.first).prefetchMissing((List) listState.getValue());
                }
                return unit;
            }
            case 2: {
                wb7.a0(obj);
                CompletedBuild completedBuild = (CompletedBuild) this.importBusy.getValue();
                // A null build leaves both the second holder and the store selection untouched.
                if (completedBuild != null) {
                    ((x14) this.second).setValue(completedBuild);
                    TrendingProgrammeStore store = (TrendingProgrammeStore) this.first;
                    long timestamp = completedBuild.timestamp;
                    nj6 selection = store.selection;
                    CompletedBuild selected = (CompletedBuild) selection.getValue();
                    // The selection gets k(null) only when it holds the build just published,
                    // matched by timestamp. For example, a selected timestamp of 1000 and a
                    // published timestamp of 1000 clears it, while 999 keeps it.
                    if (selected != null && selected.timestamp == timestamp) {
                        selection.k(null);
                    }
                }
                return unit;
            }
            default: {
                rb6 queue = (rb6) this.first;
                wb7.a0(obj);
                // Only one sync sits in importBusy at a time. The next one is taken only while it
                // is null, always from index 0, so queued items are published in list order.
                if ((CompletedSync) this.importBusy.getValue() == null && !queue.isEmpty()) {
                    CompletedSync makeCompletedSync = (CompletedSync) queue.remove(0);
                    this.importBusy.setValue(makeCompletedSync);
                    CacheSlot2 cacheSlot2 = (CacheSlot2) this.second;
                    long timestamp = makeCompletedSync.timestamp;
                    nj6 current = cacheSlot2.current;
                    CompletedSync currentValue = (CompletedSync) current.getValue();
                    // Same timestamp rule as label 2: the cache slot's current entry is cleared
                    // only when it matches the sync just published.
                    if (currentValue != null && currentValue.timestamp == timestamp) {
                        current.k(null);
                    }
                }
                return unit;
            }
        }
    }
}
