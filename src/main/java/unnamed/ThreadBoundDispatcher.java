/*
 * Delivers events to registered observers on one owning thread. `addObserver` wraps each observer
 * in a KeyedHolder. `sendEvent` queues a PendingDispatch holding a snapshot of the observers, then
 * `drainPending` moves pending work into the running queue and runs it in first-in, first-out
 * order. A nested `sendEvent` made while work is running only appends, and the outer loop runs the
 * new work in order. When a callback is set, `drainPending` also posts message 1 to the handler,
 * and `release` reports each started holder to the callback once. With `checkThread` set, every
 * method except `addObserver` requires the owning thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ThreadBoundDispatcher
{
    public final CopyOnWriteArraySet observers;
    public final HandlerDispatcher handler;
    public final EventDispatcher callback;
    public final Object lock;
    public final ArrayDeque runningQueue;
    public final ArrayDeque pendingQueue;
    public final boolean checkThread;
    public final Thread thread;
    public boolean released;
    
    public ThreadBoundDispatcher(final Thread thread) {
        // Has no looper, factory or callback, so no handler is created, and every method except
        // `addObserver` checks the thread.
        this(new CopyOnWriteArraySet(), (Looper)null, thread, (HandlerFactory)null, (EventDispatcher)null, true);
    }
    
    public ThreadBoundDispatcher(final CopyOnWriteArraySet observers, final Looper looper, final Thread thread, final HandlerFactory handlerFactory, final EventDispatcher callback, final boolean checkThread) {
        super();
        this.thread = thread;
        this.observers = observers;
        this.callback = callback;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.pendingQueue = new ArrayDeque();
        // A handler exists only when the looper, factory and callback are all non-null.
        this.handler = ((looper == null || handlerFactory == null || callback == null) ? null : handlerFactory.createHandler(looper, new MessageCallbackHandler(this, (byte)0)));
        this.checkThread = checkThread;
    }
    
    public final void addObserver(final Object o) {
        o.getClass();
        synchronized (this.lock) {
            // After `release`, new observers are silently ignored.
            if (this.released) {
                return;
            }
            this.observers.add(new KeyedHolder(o));
        }
    }
    
    public final void drainPending() {
        if (this.checkThread) {
            Checks.checkState(Thread.currentThread() == this.thread);
        }
        if (this.pendingQueue.isEmpty()) {
            return;
        }
        if (this.callback != null) {
            final HandlerDispatcher handler = this.handler;
            handler.getClass();
            final Handler handler2 = handler.handler;
            // At most one message 1 is queued; it is posted at the front of the queue only when
            // none is already waiting.
            if (!handler2.hasMessages(1)) {
                final PooledMessage obtainMessage = handler.obtainMessage(1);
                final Message message = obtainMessage.message;
                message.getClass();
                handler2.sendMessageAtFrontOfQueue(message);
                obtainMessage.recycle();
            }
        }
        // The running queue is non-empty only inside an outer drain, which appends the new work
        // and returns. For example, if event A's observer sends B, B is queued and runs after A.
        // Each item stays at the head until it finishes, which is what lets nested calls see a
        // non-empty queue.
        final boolean empty = this.runningQueue.isEmpty();
        this.runningQueue.addAll(this.pendingQueue);
        this.pendingQueue.clear();
        if (empty) {
            while (!this.runningQueue.isEmpty()) {
                ((Runnable)this.runningQueue.peekFirst()).run();
                this.runningQueue.removeFirst();
            }
        }
    }
    
    public final void enqueue(final int n, final DispatchEvent dispatchEvent) {
        if (this.checkThread) {
            Checks.checkState(Thread.currentThread() == this.thread);
        }
        // The observer set is copied when the event is queued, so observers added later do not
        // receive it.
        this.pendingQueue.add(new PendingDispatch(new CopyOnWriteArraySet(this.observers), n, dispatchEvent, (byte)1));
    }
    
    public final void release() {
        if (this.checkThread) {
            Checks.checkState(Thread.currentThread() == this.thread);
        }
        synchronized (this.lock) {
            // The flag is set under the lock so that a concurrent `addObserver` either finishes
            // first or sees `released` and returns.
            this.released = true;
        }
        for (final KeyedHolder keyedHolder : (CopyOnWriteArraySet<KeyedHolder>)this.observers) {
            final EventDispatcher callback = this.callback;
            // Every holder is marked finished. Only holders already started are reported, once
            // each, with their built listeners, and are then reset to not started.
            keyedHolder.finished = true;
            if (callback == null || !keyedHolder.started) {
                continue;
            }
            keyedHolder.started = false;
            callback.dispatch(keyedHolder.key, keyedHolder.listeners.build());
        }
        this.observers.clear();
    }
    
    public final void sendEvent(final int n, final DispatchEvent dispatchEvent) {
        this.enqueue(n, dispatchEvent);
        this.drainPending();
    }
}
