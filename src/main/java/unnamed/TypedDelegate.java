/*
 * Multipurpose wrapper in which kind records what delegate holds. Each constructor sets up a
 * delegate, and each method casts delegate to the type it needs, so a method works only on an
 * instance built for the matching type. The methods cover canvas layer transforms, pointer-event
 * merging, keyboard and focus handling, routing of player launches, list prefetching, and deferred
 * state fed by a callback queue. toString reports "Bradford" for kind 0 and the set's own text for
 * kind 10.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;

public class TypedDelegate implements ContentSource, DataSource, InstallCallback {
    /**
     * Shared kind-0 instance whose delegate is the matrix array.
     */
    public static final TypedDelegate BRADFORD;
    /**
     * Fallback message-info factory, used when the reflective lookup in the default constructor
     * branch fails.
     */
    public static final KindHolder EMPTY_FACTORY;
    /**
     * Its runtime type is fixed by the constructor; calling a method that casts to a different
     * type throws ClassCastException.
     */
    public Object delegate;
    public final byte kind;

    static {
        // Bradford matrix, reported by toString() for kind 0
        float[] matrix = {0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F};
        BRADFORD = new TypedDelegate(matrix, (byte) 0);
        EMPTY_FACTORY = new KindHolder((byte) 1);
    }

    public TypedDelegate(boolean z) {
        this.kind = (byte) 3;
        this.delegate = new AtomicBoolean(z);
    }

    public TypedDelegate(byte b, boolean z, boolean z2) {
        this.kind = b;
    }

    /**
     * Copies the array first, so later changes to the caller's array do not reach the list; a null
     * array gives an empty list.
     */
    public TypedDelegate(long[] jArr) {
        this.kind = (byte) 27;
        LongArrayList longArrayList;
        if (jArr != null) {
            long[] copy = Arrays.copyOf(jArr, jArr.length);
            longArrayList = new LongArrayList(copy.length);
            // Inserting at index size appends; a negative size is reported through ErrorHelper.
            int index = longArrayList.size;
            if (index < 0) {
                ErrorHelper.fail("");
                throw null;
            }
            // Insert the copied values at the current end, growing the backing array when needed.
            if (copy.length != 0) {
                int end = copy.length + index;
                long[] content = longArrayList.content;
                if (content.length < end) {
                    // Grows to the larger of the needed end and 1.5 times the current capacity;
                    // for example, capacity 4 with end 8 gives max(8, 6) = 8.
                    content = Arrays.copyOf(content, Math.max(end, content.length * 3 / 2));
                    longArrayList.content = content;
                }
                int size = longArrayList.size;
                // When inserting before the end, the existing tail is shifted right by the
                // inserted count; this is skipped when appending.
                if (index != size) {
                    ArrayUtils.copyInto(content, content, copy.length + index, index, size);
                }
                ArrayUtils.copyInto(copy, content, index, 0, copy.length);
                longArrayList.size += copy.length;
            }
        } else {
            longArrayList = new LongArrayList();
        }
        this.delegate = longArrayList;
    }

    public TypedDelegate(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }

    /**
     * Each listed kind builds the delegate type its methods expect; any other kind falls through
     * to default and gets a composite message-info factory.
     */
    public TypedDelegate(byte b) {
        this.kind = b;
        switch (b) {
            case (byte) 2:
                this.delegate = new StateHolder(this);
                return;
            case (byte) 7:
                TaskRunner2 taskRunner = TaskRunner2.DEFAULT;
                this.delegate = new ConnectionPoolImpl(taskRunner);
                return;
            case (byte) 9:
                // A handler on the main looper, so work posted to it runs on the UI thread.
                this.delegate = HandlerUtils.fromLooper(Looper.getMainLooper());
                return;
            case (byte) 10:
                NodeComparator comparator = Objects2.nodeComparator;
                this.delegate = new DepthSortedSet(comparator);
                return;
            case (byte) 13:
                this.delegate = null;
                return;
            case (byte) 15:
                ManagedValuesStore store = new ManagedValuesStore();
                this.delegate = store;
                // A released store is left as it is. Otherwise the store is entered once, and a
                // second entry fails through ThrowHelper before its values are cleared.
                if (!store.released) {
                    if (store.entered) {
                        ThrowHelper.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.clearValues();
                    store.entered = true;
                }
                return;
            case (byte) 17:
                this.delegate = new CopyOnWriteArrayList<>();
                new HashMap<>();
                return;
            case (byte) 18:
                this.delegate = new HashMap<>();
                return;
            case (byte) 20:
                // API 28 and later get one helper type, and older versions get another.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.delegate = new ShellHelper((byte) 20);
                } else {
                    this.delegate = new EditorKeyHandler((byte) 18);
                }
                return;
            case (byte) 21:
                this.delegate = new LongKeyMap();
                return;
            case (byte) 25:
                this.delegate = new LinkedHashSet<>();
                return;
            case (byte) 26:
                this.delegate = AppHelpersKt.createMutableState(Boolean.valueOf(false));
                return;
            default:
                Registry registry = Registry.DEFAULT;
                MessageInfoFactory messageInfoFactory;
                try {
                    // The factory is looked up by reflection; if the class is absent or the call
                    // throws, EMPTY_FACTORY takes its place.
                    messageInfoFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    messageInfoFactory = EMPTY_FACTORY;
                }
                MessageFactories composite = new MessageFactories();
                // The composite holds the generated factory followed by the looked-up or fallback
                // factory.
                composite.factories = new MessageInfoFactory[]{KindHolder.GENERATED_FACTORY, messageInfoFactory};
                Charset charset = Charsets2.DEFAULT;
                this.delegate = composite;
                return;
        }
    }

    public TypedDelegate(View view) {
        this.kind = (byte) 29;
        // On API 30 and later the view goes into a ViewWrapper; on older versions it is wrapped in
        // a nested kind-28 TypedDelegate.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewWrapper viewWrapper = new ViewWrapper(view, (byte) 28);
            viewWrapper.view = view;
            this.delegate = viewWrapper;
            return;
        }
        this.delegate = new TypedDelegate(view, (byte) 28);
    }

    /**
     * The packed size holds the width as float bits in the high 32 bits and the height in the low
     * 32 bits. Flag bit 4 replaces f with the width and bit 8 replaces f2 with the height, so i =
     * 12 fills the whole layer from the origin.
     */
    public static void scaleBy(TypedDelegate typedDelegate, float f, float f2, int i) {
        LayerState layerState = (LayerState) typedDelegate.delegate;
        if ((i & 4) != 0) {
            f = Float.intBitsToFloat((int) (layerState.getPackedSize() >> 32));
        }
        if ((i & 8) != 0) {
            f2 = Float.intBitsToFloat((int) (layerState.getPackedSize() & 4294967295L));
        }
        layerState.getCanvas().fillRect(0.0f, 0.0f, f, f2, 1);
    }

    /**
     * Reads the layout info with the current snapshot made non-observable, so the read does not
     * register the caller as a reader. The finally block restores the previous snapshot even if
     * getValue throws. The prefetch is then scheduled with the layout's constraints.
     */
    public static PrefetchHandle schedulePrefetch(TypedDelegate typedDelegate, int index) {
        PrefetchingListState state = (PrefetchingListState) typedDelegate.delegate;
        // Read the layout info without registering the read with the current snapshot.
        StateSnapshot snapshot = SnapshotScopes.currentSnapshot();
        UnaryFunction readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        StateSnapshot previous = SnapshotScopes.makeCurrentNonObservable(snapshot);
        MeasuredLayout layout;
        try {
            layout = (MeasuredLayout) state.layoutInfoState.getValue();
        } finally {
            SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver);
        }
        return state.prefetcher.schedule(index, layout.constraints, state.prefetchMode, new PrefetchCallback(index, layout));
    }

    @Override
    public Object execute(UpdateTransform transform, Continuation3 continuation3) {
        // Wraps the transform in an ExecuteRequest before forwarding it to the delegate data
        // source.
        return ((DataSource) this.delegate).execute(new ExecuteRequest(transform, null, (byte) 0), continuation3);
    }

    /**
     * An unattached node only logs a warning; it is still added to the set.
     */
    public void addNode(ViewState viewState) {
        if (!viewState.isAttached()) {
            Logger.warn("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.delegate).add(viewState);
    }

    @Override
    public Flow3 getData() {
        return ((DataSource) this.delegate).getData();
    }

    public void onAction(int i, ItemInfo itemInfo, String str, Bundle bundle) {
    }

    public ItemInfo getChildRoot(int i) {
        return null;
    }

    public void release() {
        ((ResourceHolder) this.delegate).getClass();
    }

    public ItemInfo getItem(int i) {
        return null;
    }

    /**
     * Returns a state that becomes observable once the callback queue is ready. If the queue
     * already reports state 1, an already-true flow is returned at once. Otherwise a false state
     * and an observer are created.
     */
    public ContentState2 createDeferred() {
        CallbackQueue instance = CallbackQueue.instance();
        if (instance.getState() == 1) {
            return new FixedStateFlow(true);
        }
        ContentState state = AppHelpersKt.createMutableState(Boolean.FALSE);
        StateObserver stateObserver = new StateObserver(state, this);
        ((ReadWriteLock) instance.lock).writeLock().lock();
        try {
            // The state is checked again under the write lock, because it can change after the
            // unlocked check. In states 1 or 2 the observer is dispatched through the handler with
            // that state; in any other state it waits in pending. Holding the lock keeps the check
            // and the enqueue atomic with respect to other writers.
            if (instance.state == 1 || instance.state == 2) {
                Handler handler = instance.handler;
                byte b = instance.state;
                List asList = Arrays.asList(new StateObserver[]{stateObserver});
                handler.post(new DispatchTask(asList, b, null));
            } else {
                instance.pending.add(stateObserver);
            }
            return state;
        } finally {
            ((ReadWriteLock) instance.lock).writeLock().unlock();
        }
    }

    public boolean onRequest(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public void setResult(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    /**
     * Does nothing when no view is held; otherwise hides the soft keyboard for the view's window
     * with flags 0.
     */
    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Pairs each incoming pointer event with that pointer's previous state. If no state was
     * tracked, the previous values fall back to the event's own uptime and position with down set
     * to false; otherwise the stored snapshot is used, with its offset converted through toPx. The
     * tracking map is then updated so the next call sees this event: a pointer that is down is
     * stored with its screen position, and any other pointer is removed.
     */
    public MediaCodecCreator mergeRecords(AnimationState2 animationState2, AndroidViewSource androidViewSource) {
        LongKeyMap longKeyMap = (LongKeyMap) this.delegate;
        LongKeyMap longKeyMap2 = new LongKeyMap(((ArrayList) animationState2.getList()).size());
        ArrayList arrayList = (ArrayList) animationState2.getList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData pointerInputEventData = (PointerInputEventData) arrayList.get(i);
            PointerSnapshot pointerSnapshot = (PointerSnapshot) longKeyMap.valueFor(pointerInputEventData.getPointerId());
            long timestamp;
            boolean isDown;
            long toPx;
            if (pointerSnapshot == null) {
                timestamp = pointerInputEventData.getUptime();
                isDown = false;
                toPx = pointerInputEventData.getPosition();
            } else {
                timestamp = pointerSnapshot.getTimestamp();
                isDown = pointerSnapshot.isDown();
                toPx = androidViewSource.toPx(pointerSnapshot.getOffset());
            }
            longKeyMap2.put(pointerInputEventData.getPointerId(), new Measurement(pointerInputEventData.getPointerId(), pointerInputEventData.getUptime(), pointerInputEventData.getPosition(), pointerInputEventData.isDown(), pointerInputEventData.getPressure(), timestamp, toPx, isDown, pointerInputEventData.getType(), pointerInputEventData.getHistorical(), pointerInputEventData.getScrollDelta(), pointerInputEventData.getScaleGestureFactor(), pointerInputEventData.getPanGestureOffset(), pointerInputEventData.getOriginalEventPosition(), 0));
            if (pointerInputEventData.isDown()) {
                longKeyMap.put(pointerInputEventData.getPointerId(), new PointerSnapshot(pointerInputEventData.getUptime(), pointerInputEventData.getPositionOnScreen(), pointerInputEventData.isDown()));
            } else {
                longKeyMap.delete(pointerInputEventData.getPointerId());
            }
        }
        return new MediaCodecCreator(longKeyMap2, animationState2);
    }

    /**
     * Warns on an unattached node but still tries the removal, and returns whether the set
     * changed.
     */
    public boolean removeNode(ViewState viewState) {
        if (!viewState.isAttached()) {
            Logger.warn("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) this.delegate).remove(viewState);
    }

    /**
     * Shrinks the layer by the insets and moves the origin to the left and top inset. For example,
     * a 100x50 layer with insets (10, 5, 10, 5) becomes 80x40 at (10, 5). A negative width or
     * height is reported through Validator.check before the size is stored.
     */
    public void setBounds(float f, float f2, float f3, float f4) {
        LayerState layerState = (LayerState) this.delegate;
        CanvasHandle canvas = layerState.getCanvas();
        float width = Float.intBitsToFloat((int) (layerState.getPackedSize() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (layerState.getPackedSize() & 4294967295L)) - (f4 + f2);
        long widthBits = Float.floatToRawIntBits(width);
        long packedSize = (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32);
        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (packedSize & 4294967295L)) >= 0.0f)) {
            Validator.check("Width and height must be greater than or equal to zero");
        }
        layerState.setPackedSize(packedSize);
        canvas.translate(f, f2);
    }

    /**
     * Chooses one of four launch variants. Variant 1 is for a loaded and active player that
     * disallows handover, variant 2 for a loaded and active player that allows it, variant 3 for a
     * loaded but inactive player, and variant 4 for a player that is not loaded.
     */
    public void launchRequest(ArchiveResult archiveResult) {
        if (((MpvPlayer) this.delegate).options.loaded && ((MpvPlayer) this.delegate).options.active && !((MpvPlayer) this.delegate).handoverPolicy.getAllowsHandover()) {
            MpvPlayer mpvPlayer = (MpvPlayer) this.delegate;
            Launcher.launch(mpvPlayer.scope, null, null, new LaunchBlock(mpvPlayer, archiveResult, null, (byte) 1), 3);
        } else if (((MpvPlayer) this.delegate).options.loaded && ((MpvPlayer) this.delegate).options.active) {
            MpvPlayer mpvPlayer = (MpvPlayer) this.delegate;
            Launcher.launch(mpvPlayer.scope, null, null, new LaunchBlock(mpvPlayer, archiveResult, null, (byte) 2), 3);
        } else {
            boolean loaded = ((MpvPlayer) this.delegate).options.loaded;
            MpvPlayer mpvPlayer = (MpvPlayer) this.delegate;
            TaskScope scope = mpvPlayer.scope;
            if (loaded) {
                Launcher.launch(scope, null, null, new LaunchBlock(mpvPlayer, archiveResult, null, (byte) 3), 3);
                return;
            }
            Launcher.launch(scope, null, null, new LaunchBlock(mpvPlayer, archiveResult, null, (byte) 4), 3);
        }
    }

    /**
     * A view that is in edit mode or acts as a text editor takes focus itself. Otherwise the
     * currently focused view in the root is used, falling back to the content view. The focus
     * runnable is posted only when that target has window focus.
     */
    public void requestFocusIfNeeded() {
        View view = (View) this.delegate;
        if (view != null) {
            View target;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                target = view;
            } else {
                target = view.getRootView().findFocus();
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null) {
                if (target.hasWindowFocus()) {
                    target.post(new FocusRunnable(target, (byte) 24));
                }
            }
        }
    }

    public void translate(float f, float f2) {
        ((LayerState) this.delegate).getCanvas().translate(f, f2);
    }

    /**
     * Translates to the pivot, scales, then translates back so that the pivot stays fixed; the
     * pivot is packed as two floats in j. For example, with pivot (10, 20) and scale 2, the point
     * (10, 20) maps to itself and (11, 20) maps to (12, 20).
     */
    public void scaleAround(float f, float f2, long j) {
        CanvasHandle canvas = ((LayerState) this.delegate).getCanvas();
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        canvas.scale(f, f2);
        canvas.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    @Override
    public String toString() {
        // Kinds other than 0 and 10 use Object's default text.
        switch (this.kind) {
            case (byte) 0:
                return "Bradford";
            case (byte) 10:
                return ((DepthSortedSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }
}
