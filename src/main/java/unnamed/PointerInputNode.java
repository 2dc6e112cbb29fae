/*
 * A pointer-input node that hands each incoming event pass to suspended vr6 handlers. The first
 * event lazily starts a coroutine job in the node's scope. Each awaiting handler waits for a
 * specific pass and is resumed once with the event. The handler list is shared with
 * awaitPointerEventScope under a lock, and dispatch works on a snapshot of it. The last event is
 * kept whenever one of its changes fails sr2.C, and r0 replays it through the Initial, Main and
 * Final passes. O0, a and l0 all cancel the job.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends ft3 implements tw4, q41, sw4 {
    public wi6 pointerJob;
    public hw4 lastPointerEvent;
    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerInputHandler;
    public hw4 currentEvent;
    public final z14 pointerHandlers;
    /**
     * This is the same object as pointerHandlers, so registering a handler and taking a snapshot
     * lock on the list itself.
     */
    public final z14 lock;
    public final z14 dispatchingHandlers;
    public long boundsSize;

    public PointerInputNode(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
        this.currentEvent = sr6.a;
        this.pointerHandlers = new z14(new vr6[16]);
        this.lock = this.pointerHandlers;
        this.dispatchingHandlers = new z14(new vr6[16]);
        this.boundsSize = 0L;
    }

    /**
     * Registers a new handler tied to a cancellable continuation and starts block as a coroutine
     * with that handler as its receiver. The lb callback is attached to the continuation, and the
     * result of q() is returned.
     */
    public final Object awaitPointerEventScope(x42 block, an0 completion) {
        q10 cancellable = new q10(1, yu.A(completion));
        cancellable.v();
        vr6 handler = new vr6(this, cancellable);
        synchronized (this.lock) {
            this.pointerHandlers.b(handler);
            new oe5(yu.A(yu.s(handler, handler, block))).i(id7.a);
        }
        cancellable.x(new lb(handler, (byte) 5));
        return cancellable.q();
    }

    @Override
    public final void O(hw4 pointerEvent, iw4 pass, long bounds) {
        // The bounds are recorded on every pass, but currentEvent is replaced only on the Initial
        // pass.
        this.boundsSize = bounds;
        if (pass == iw4.Initial) {
            this.currentEvent = pointerEvent;
        }
        // The job starts undispatched on the first event, and again after cancelPointerJob has
        // cleared it.
        if (this.pointerJob == null) {
            ro0 scope = J0();
            x61 block = new x61((byte) 4, null, this);
            this.pointerJob = dr7.N(scope, null, uo0.UNDISPATCHED, block, 1);
        }
        dispatchPointerEvent(pointerEvent, pass);
        List measurements = pointerEvent.a;
        int length = measurements.size();
        int i = 0;
        while (true) {
            if (i >= length) {
                // When every change satisfies sr2.C, nothing is kept for replay. Otherwise the
                // event stays in lastPointerEvent.
                pointerEvent = null;
                break;
            } else if (!sr2.C((ow4) measurements.get(i))) {
                break;
            } else {
                i++;
            }
        }
        this.lastPointerEvent = pointerEvent;
    }

    @Override
    public final void O0() {
        cancelPointerJob();
    }

    @Override
    public final void a() {
        cancelPointerJob();
    }

    @Override
    public final float b() {
        return vq2.c0(this).K.b();
    }

    @Override
    public final void l0() {
        cancelPointerJob();
    }

    @Override
    public final float q() {
        return vq2.c0(this).K.q();
    }

    public final void dispatchPointerEvent(hw4 event, iw4 pass) {
        synchronized (this.lock) {
            z14 target = this.dispatchingHandlers;
            // The snapshot lets handlers register during delivery without changing the loop below;
            // the finally block empties it again.
            target.c(target.n, this.pointerHandlers);
        }
        try {
            int ordinal = pass.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // This pass visits the handlers in reverse order.
                    z14 handlers = this.dispatchingHandlers;
                    int i = handlers.n - 1;
                    Object[] content = handlers.l;
                    if (i < content.length) {
                        for (; i >= 0; i--) {
                            vr6 handler = (vr6) content[i];
                            if (pass == handler.o) {
                                q10 pending = handler.n;
                                // The pending continuation is cleared before it is resumed, so
                                // each await receives at most one event.
                                if (pending != null) {
                                    handler.n = null;
                                    pending.i(event);
                                }
                            }
                        }
                    }
                    return;
                } else if (ordinal != 2) {
                    // Only ordinals 0, 1 and 2 are accepted. Ordinals 0 and 2 fall through to the
                    // forward loop.
                    throw new af0();
                }
            }
            Object[] content = this.dispatchingHandlers.l;
            int size = this.dispatchingHandlers.n;
            for (int i2 = 0; i2 < size; i2++) {
                vr6 handler = (vr6) content[i2];
                if (pass == handler.o) {
                    q10 pending = handler.n;
                    if (pending != null) {
                        handler.n = null;
                        pending.i(event);
                    }
                }
            }
        } finally {
            this.dispatchingHandlers.g();
        }
    }

    public final void cancelPointerJob() {
        ks2 job = this.pointerJob;
        if (job != null) {
            job.x(new lt3((byte) 1));
            // Clearing the field lets the next call to O start a fresh job.
            this.pointerJob = null;
        }
    }

    @Override
    public final void r0() {
        hw4 event = this.lastPointerEvent;
        if (event != null) {
            boolean z = false;
            List list = event.a;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // A replay happens only if the kept event has at least one change whose f() is
                // true.
                if (((ow4) list.get(i)).f()) {
                    z = true;
                    break;
                }
            }
            if (z) {
                ArrayList arrayList = new ArrayList(list.size());
                int size2 = list.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ow4 change = (ow4) list.get(i3);
                    // Each copied change passes k(), e() and f() twice, filling both of the
                    // argument slots each one occupies.
                    arrayList.add(new ow4(change.d(), change.k(), change.e(), change.g(), change.k(), change.e(), change.f(), change.f(), change.j()));
                }
                hw4 replayed = new hw4(arrayList, null);
                this.currentEvent = replayed;
                dispatchPointerEvent(replayed, iw4.Initial);
                dispatchPointerEvent(replayed, iw4.Main);
                dispatchPointerEvent(replayed, iw4.Final);
                // Clearing the field means the kept event is replayed only once.
                this.lastPointerEvent = null;
            }
        }
    }
}
