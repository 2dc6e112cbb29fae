/*
 * Untyped holder whose fields mean different things depending on which constructor built it. The
 * sync-phase constructors store a phase, media type, strings and callbacks as given. The
 * (ValueSupplier, Action, CollectScope) constructor makes a span selector: begin methods set mode
 * and selection, and endSelection or findRangeFor turn two keys into the list of keys between
 * them. The player constructor wires callbacks to a MediaPlayerHandle and registers a listener.
 * The getters cast fields and work only for the constructor that stored matching types.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.customize.SpanSelector$Mode;
import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.sync.SyncPhase;

public final class SyncController {
    public final Object phaseHolder;
    public final Object typeHolder;
    public final Object selectionState;
    public final Object modeState;
    public final Object errorState;
    public final Object spanState;
    public final Object flowState;
    public final Object flowEnd;
    public final Object stateFlow;

    /**
     * Only the phase and the type are null-checked; the strings and callbacks may be null.
     */
    public SyncController(SyncPhase syncPhase, MediaType mediaType, String str, String str2, String str3, String str4, ResultCollector collector, BiAction function2, BiAction function22) {
        syncPhase.getClass();
        mediaType.getClass();
        this.phaseHolder = syncPhase;
        this.typeHolder = mediaType;
        this.selectionState = str;
        this.modeState = str2;
        this.errorState = str3;
        this.spanState = str4;
        this.flowState = collector;
        this.flowEnd = function2;
        this.stateFlow = function22;
    }

    /**
     * Passes null for the fourth string.
     */
    public SyncController(SyncPhase syncPhase, MediaType mediaType, String str, String str2, String str3, ResultCollector collector, BiAction function2, BiAction function22) {
        this(syncPhase, mediaType, str, str2, str3, null, collector, function2, function22);
    }

    /**
     * phaseHolder supplies the current item list and typeHolder maps an item to its String key.
     * Each mutable flow gets a read-only view: selection to spanState, mode to flowState, error to
     * flowEnd. Selection and error start null and mode starts at HIDE.
     */
    public SyncController(ValueSupplier valueSupplier, Action action, CollectScope collectScope) {
        this.phaseHolder = valueSupplier;
        this.typeHolder = action;
        this.selectionState = AppHelpersKt.wrapNullableValue(null);
        this.spanState = CursorColumns.readOnly((ValueFlow) this.selectionState);
        this.modeState = AppHelpersKt.wrapNullableValue(SpanSelector$Mode.HIDE);
        this.flowState = CursorColumns.readOnly((ValueFlow) this.modeState);
        this.errorState = AppHelpersKt.wrapNullableValue(null);
        this.flowEnd = CursorColumns.readOnly((ValueFlow) this.errorState);
        CombineStep combineStep = new CombineStep((byte) 1, null, this);
        // stateFlow merges selection and error through CombineStep and is shared in collectScope
        // with EmptyValue.INSTANCE as its initial value.
        this.stateFlow = CursorColumns.hold(new CombinedFlow((FlowSource) this.selectionState, (FlowSource) this.errorState, combineStep), collectScope, new SharePolicy(5000L, Long.MAX_VALUE), EmptyValue.INSTANCE);
    }

    /**
     * Mode and error are written before the selection, so by the time the selection changes they
     * already hold their new values. beginHide and beginRename follow the same order.
     */
    public final void beginMove(String str) {
        str.getClass();
        ((ValueFlow) this.modeState).setValue(SpanSelector$Mode.MOVE);
        ((ValueFlow) this.errorState).setValue(null);
        ValueFlow selection = (ValueFlow) this.selectionState;
        selection.getClass();
        selection.updateState(null, str);
    }

    public final void beginHide(String str) {
        str.getClass();
        ((ValueFlow) this.modeState).setValue(SpanSelector$Mode.HIDE);
        ((ValueFlow) this.errorState).setValue(null);
        ValueFlow selection = (ValueFlow) this.selectionState;
        selection.getClass();
        selection.updateState(null, str);
    }

    public final void beginRename(String str) {
        str.getClass();
        ((ValueFlow) this.modeState).setValue(SpanSelector$Mode.RENAME);
        ((ValueFlow) this.errorState).setValue(null);
        ValueFlow selection = (ValueFlow) this.selectionState;
        selection.getClass();
        selection.updateState(null, str);
    }

    /**
     * Restores the start state: no selection, no error, mode HIDE.
     */
    public final void clearSelection() {
        ((ValueFlow) this.selectionState).setValue(null);
        ((ValueFlow) this.errorState).setValue(null);
        ((ValueFlow) this.modeState).setValue(SpanSelector$Mode.HIDE);
    }

    /**
     * Returns null with nothing selected, or when either key is missing from the list; in that
     * case the selection is kept, and only a found range clears it. Example: selection "b" over
     * keys [a, b, c, d] with endSelection("d") gives [b, c, d].
     */
    public final ArrayList endSelection(String str) {
        str.getClass();
        String str2 = (String) ((ValueFlow) this.selectionState).getValue();
        if (str2 == null) {
            return null;
        }
        ArrayList listFindRange = findRange(str2, str);
        if (listFindRange != null) {
            clearSelection();
        }
        return listFindRange;
    }

    /**
     * getFlowState and getFlowStateHolder read the same field with different casts; each succeeds
     * only if flowState holds that type.
     */
    public final ResultCollector getFlowState() {
        return (ResultCollector) this.flowState;
    }

    public final ReadOnlyFlow getSpanState() {
        return (ReadOnlyFlow) this.spanState;
    }

    public final ReadOnlyFlow getFlowStateHolder() {
        return (ReadOnlyFlow) this.flowState;
    }

    public final ReadOnlyFlow getFlowEndHolder() {
        return (ReadOnlyFlow) this.flowEnd;
    }

    public final ReadOnlyFlow getStateFlow() {
        return (ReadOnlyFlow) this.stateFlow;
    }

    public final MediaType getType() {
        return (MediaType) this.typeHolder;
    }

    // keys of all items between the two keys, both ends included; null if either key is missing
    public final ArrayList findRange(String str, String str2) {
        // The supplier is called once, so both searches and the sublist use the same list. Each
        // search stops at the first item whose key matches.
        Action action = (Action) this.typeHolder;
        List list = (List) ((ValueSupplier) this.phaseHolder).get();
        Iterator it = list.iterator();
        int next = 0;
        while (true) {
            if (!it.hasNext()) {
                next = -1;
                break;
            }
            if (ObjectChecks.equal(action.perform(it.next()), str)) {
                break;
            }
            next++;
        }
        Iterator it2 = list.iterator();
        int iterator = 0;
        while (true) {
            if (!it2.hasNext()) {
                iterator = -1;
                break;
            }
            if (ObjectChecks.equal(action.perform(it2.next()), str2)) {
                break;
            }
            iterator++;
        }
        // Example: keys [a, b, c, d] and findRange("c", "a") find indices 2 and 0, so subList(0,
        // 3) gives [a, b, c]. The result follows list order, not argument order, and equal keys
        // give a one-element list.
        if (next < 0 || iterator < 0) {
            return null;
        }
        Iterable iterableSubList = list.subList(Math.min(next, iterator), Math.max(next, iterator) + 1);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterableSubList, 10));
        Iterator it3 = iterableSubList.iterator();
        while (it3.hasNext()) {
            arrayList.add((String) action.perform(it3.next()));
        }
        return arrayList;
    }

    /**
     * Range from the current selection to obj's key, or null with no selection; unlike
     * endSelection it never clears the selection.
     */
    public final ArrayList findRangeFor(Object obj) {
        String str = (String) ((ValueFlow) this.selectionState).getValue();
        if (str == null) {
            return null;
        }
        return findRange(str, (String) ((Action) this.typeHolder).perform(obj));
    }

    /**
     * Player form: errorState becomes a MessageDispatcher on a Handler bound to the player's
     * looper, so its messages run on that looper's thread. i goes to IndexedCallback and i2 to
     * OffsetCallback.
     */
    public SyncController(MediaPlayerHandle mediaPlayerHandle, SurfaceCallbackAdapter surfaceCallbackAdapter, int i, int i2) {
        this.phaseHolder = mediaPlayerHandle;
        this.selectionState = surfaceCallbackAdapter;
        this.modeState = new PeriodInfo();
        this.errorState = new MessageDispatcher(new Handler(mediaPlayerHandle.looper, new MessageCallbackHandler(this, (byte) 1)));
        this.spanState = new AdProgressUpdater(this);
        this.flowState = new IndexedCallback(this, i);
        this.flowEnd = new OffsetCallback(this, i2);
        this.stateFlow = new OwnerCallback(this);
        this.typeHolder = new PlayerEventListener(this);
        // typeHolder is built last and then added to the handle's listeners, so the listener
        // exists before it can be called.
        mediaPlayerHandle.listeners.add(this.typeHolder);
    }
}
