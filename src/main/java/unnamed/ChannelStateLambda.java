package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte label;
    public final Object first;
    public final Object second;
    public final MutableState importBusy;

    /**
     * In this constructor, second comes before importBusy; the other constructor takes them in the
     * opposite order.
     */
    public ChannelStateLambda(Object first, Object second, MutableState importBusy, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.first = first;
        this.second = second;
        this.importBusy = importBusy;
    }

    public ChannelStateLambda(Object first, MutableState importBusy, MutableState second, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.first = first;
        this.importBusy = importBusy;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch runs the same way: it makes a fresh copy bound to the continuation, then
        // runs its body with the unit value.
        switch (b) {
            case 0:
                ((ChannelStateLambda) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ChannelStateLambda) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ChannelStateLambda) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ChannelStateLambda) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any label other than 0, 1 or 2 is treated as branch 3, and the copy keeps the same
        // label.
        switch (this.label) {
            case 0:
                return new ChannelStateLambda((String) this.first, (Context) this.second, this.importBusy, continuation, (byte) 0);
            case 1:
                return new ChannelStateLambda((ChannelsViewModel) this.first, this.importBusy, (MutableState) this.second, continuation, (byte) 1);
            case 2:
                return new ChannelStateLambda((TrendingProgrammeStore) this.first, this.importBusy, (MutableState) this.second, continuation, (byte) 2);
            default:
                return new ChannelStateLambda((rb6) this.first, (CacheSlot2) this.second, this.importBusy, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Activity activity = null;
        Unit unit = Unit.INSTANCE;
        byte b = this.label;
        switch (b) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                String value = (String) this.importBusy.getValue();
                String expected = (String) this.first;
                if (!Intrinsics.areEqual(value, expected)) {
                    value.getClass();
                    expected.getClass();
                    // Recreate the hosting activity when the normalized values differ.
                    if (!Intrinsics.areEqual(ry0.R(value), ry0.R(expected))) {
                        // Walks down the ContextWrapper chain until it reaches an Activity. If
                        // there is none, nothing is recreated.
                        for (Context context = (Context) this.second; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                        }
                        if (activity != null) {
                            activity.recreate();
                        }
                        // When the raw values differ but the normalized ones are equal, nothing
                        // happens.
                        return unit;
                    }
                }
                return unit;
            }
            case 1: {
                kj6 listState = (MutableState) this.second;
                kotlin.ResultKt.throwOnFailure(obj);
                // The busy flag must hold a non-null Boolean. Prefetching starts only when there
                // are at least two items.
                if (((Boolean) this.importBusy.getValue()).booleanValue() && ((List) listState.getValue()).size() > 1) {
                    ((ChannelsViewModel) this.first).prefetchMissing((List) listState.getValue());
                }
                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                CompletedBuild completedBuild = (CompletedBuild) this.importBusy.getValue();
                if (completedBuild != null) {
                    ((MutableState) this.second).setValue(completedBuild);
                    TrendingProgrammeStore store = (TrendingProgrammeStore) this.first;
                    long timestamp = completedBuild.timestamp;
                    nj6 selection = store.selection;
                    CompletedBuild selected = (CompletedBuild) selection.getValue();
                    // The selection is matched by timestamp, not by identity, and it is cleared
                    // only when it points at the same build.
                    if (selected != null && selected.timestamp == timestamp) {
                        selection.k(null);
                    }
                }
                return unit;
            }
            default: {
                rb6 queue = (rb6) this.first;
                kotlin.ResultKt.throwOnFailure(obj);
                // Only one sync runs at a time: the next entry is taken only when no sync is in
                // progress and the queue is not empty.
                if ((CompletedSync) this.importBusy.getValue() == null && !queue.isEmpty()) {
                    // Takes the head of the queue, so entries run in the order they were added.
                    CompletedSync makeCompletedSync = (CompletedSync) queue.remove(0);
                    this.importBusy.setValue(makeCompletedSync);
                    CacheSlot2 cacheSlot2 = (CacheSlot2) this.second;
                    long timestamp = makeCompletedSync.timestamp;
                    nj6 current = cacheSlot2.current;
                    CompletedSync currentValue = (CompletedSync) current.getValue();
                    // The current slot is cleared only when it holds a sync with the same
                    // timestamp.
                    if (currentValue != null && currentValue.timestamp == timestamp) {
                        current.k(null);
                    }
                }
                return unit;
            }
        }
    }
}
