/*
 * Serves two unrelated roles chosen by the constructor and reuses the same Object fields for both.
 * Built with a Sink, it buffers copied samples in a PriorityQueue of Bucket entries, groups
 * samples that share a time, and passes them to the sink head first whenever the queue grows past
 * maxSize, recycling BinaryInput and Bucket objects through two ArrayDeques. Built with loopers,
 * it holds two MessageDispatchers and a value that getCurrentValue returns depending on the
 * calling looper, and setValue forwards Integer changes to the ElementBinder's owner. Each method
 * expects the fields of one role only.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

public final class   SampleReorderer   {

    public final Object   fastHandler;
    public final Object   slowHandler;
    public Object   queue;
    public Object   lastEntry;
    public final Object   pool;
    public int   maxSize;

    /**
     * Buffer role: fastHandler is the output sink, slowHandler pools BinaryInput copies, pool
     * pools Bucket objects, and maxSize -1 means no limit.
     */
    public   SampleReorderer(Sink   queue)   {
        this.fastHandler   =   queue;
        this.slowHandler   =   new   ArrayDeque   <   >   ();
        this.pool   =   new   ArrayDeque   <   >   ();
        this.queue   =   new   PriorityQueue   <   >   ();
        this.maxSize   =   -1;
    }

    /**
     * Looper role: both handlers wrap dispatchers on the given loopers, queue and lastEntry start
     * with the same value, and pool holds the ElementBinder.
     */
    public   SampleReorderer(Object   queue,   Looper   looper1,   Looper   looper2,   ElementBinder   elementBinder)   {
        this.fastHandler   =   new   MessageDispatcher(new   Handler(looper1,   null));
        this.slowHandler   =   new   MessageDispatcher(new   Handler(looper2,   null));
        this.queue   =   queue;
        this.lastEntry   =   queue;
        this.pool   =   elementBinder;
    }

    public   void   enqueue(long   timeUs,   BinaryInput   sample)   {
        ArrayDeque   pool   =   (ArrayDeque)   this.slowHandler;
        PriorityQueue   queue   =   (PriorityQueue)   this.queue;
        // A sample with this timestamp, or any sample once maxSize is 0, goes straight to the sink
        // without buffering.
        if   (timeUs   !=   -9223372036854775807L   &&   this.maxSize   !=   0)   {
            // When the queue is full, a sample earlier than the head bucket goes straight to the
            // sink, because the head is what trimTo removes first. For example, a head at 1000 and
            // a sample at 900.
            if   (this.maxSize   !=   -1   &&   queue.size()   >=   this.maxSize)   {
                Bucket   head   =   (Bucket)   queue.peek();
                String   device   =   PlatformUtil.DEVICE;
                if   (timeUs   <   head.timeUs)   {
                    ((Sink)   this.fastHandler).consume(timeUs,   sample);
                    return;
                }
            }
            int   i   =   0;
            // The sample's unread bytes are copied into a pooled or new BinaryInput, so the
            // caller's sample is not kept.
            BinaryInput   boxedClone   =   pool.isEmpty()   ?   new   BinaryInput()   :   (BinaryInput)   pool.pop();
            boxedClone.reset(sample.bytesLeft());
            byte[]   source   =   sample.data;
            byte[]   destination   =   boxedClone.data;
            System.arraycopy(source,   sample.position,   destination,   i,   boxedClone.bytesLeft());
            Bucket   lastEntry   =   (Bucket)   this.lastEntry;
            // Only the most recent bucket is checked. A repeat of its time appends there, while a
            // time seen before some other time opens a second bucket.
            if   (lastEntry   !=   null   &&   timeUs   ==   lastEntry.timeUs)   {
                lastEntry.samples.add(boxedClone);
                return;
            }
            ArrayDeque   deque2   =   (ArrayDeque)   this.pool;
            Bucket   node3   =   deque2.isEmpty()   ?   new   Bucket()   :   (Bucket)   deque2.pop();
            ArrayList   samples   =   node3.samples;
            // i always becomes 1 here, because the unset time returned earlier, so checkArgument
            // passes.
            if   (timeUs   !=   -9223372036854775807L)   {
                i   =   1;
            }
            Checks.checkArgument(i   !=   0);
            // Pooled buckets were cleared in trimTo before being pushed back, so a reused bucket
            // must hold no samples.
            Checks.checkState(samples.isEmpty());
            node3.timeUs   =   timeUs;
            samples.add(boxedClone);
            queue.add(node3);
            this.lastEntry   =   node3;
            // Trimming after the add keeps the queue at maxSize buckets or fewer.
            if   (this.maxSize   !=   -1)   {
                trimTo(this.maxSize);
            }
            return;
        }
        ((Sink)   this.fastHandler).consume(timeUs,   sample);
    }

    /**
     * Polls head buckets until at most size remain and sends each sample to the sink with its
     * bucket's time. Each sample object then returns to the pool and is overwritten by later
     * enqueue calls, so the sink must be finished with it when consume returns.
     */
    public   void   trimTo(int   size)   {
        PriorityQueue   queue   =   (PriorityQueue)   this.queue;
        while   (queue.size()   >   size)   {
            Bucket   bucket   =   (Bucket)   queue.poll();
            String   device   =   PlatformUtil.DEVICE;
            int   i2   =   0;
            ArrayList   samples;
            while   (true)   {
                samples   =   bucket.samples;
                if   (i2   <   samples.size())   {
                    ((Sink)   this.fastHandler).consume(bucket.timeUs,   (BinaryInput)   samples.get(i2));
                    ((ArrayDeque)   this.slowHandler).push((BinaryInput)   samples.get(i2));
                    i2++;
                    continue;
                }
                break;
            }
            samples.clear();
            Bucket   lastEntry   =   (Bucket)   this.lastEntry;
            // lastEntry is cleared when its bucket is trimmed, so a later equal time does not
            // append to a bucket that is now in the pool.
            if   (lastEntry   !=   null   &&   lastEntry.timeUs   ==   bucket.timeUs)   {
                this.lastEntry   =   null;
            }
            ((ArrayDeque)   this.pool).push(bucket);
        }
    }

    /**
     * Returns queue on the slow handler's looper and lastEntry on the fast handler's looper. Any
     * other thread fails checkState.
     */
    public Object   getCurrentValue()   {
        Looper   myLooper   =   Looper.myLooper();
        if   (myLooper   ==   ((MessageDispatcher)   this.slowHandler).handler.getLooper())   {
            return   this.queue;
        }
        Checks.checkState(myLooper   ==   ((MessageDispatcher)   this.fastHandler).handler.getLooper());
        return   this.lastEntry;
    }

    public   void   post(Runnable   r)   {
        MessageDispatcher   messageDispatcher   =   (MessageDispatcher)   this.fastHandler;
        // When the fast looper's thread is no longer alive, r is dropped without being posted.
        if   (messageDispatcher.handler.getLooper().getThread().isAlive())   {
            messageDispatcher.post(r);
        }
    }

    /**
     * A negative size fails checkState. The new limit is applied at once by trimming, and 0 sends
     * all later samples straight to the sink.
     */
    public   void   setMaxSize(int   maxSize)   {
        Checks.checkState(maxSize   >=   0);
        this.maxSize   =   maxSize;
        trimTo(maxSize);
    }

    /**
     * The new value is stored first. Only when it differs from the old one, both being Integers,
     * are message 40 with the value sent to the owner's internal handler and event 21 with a
     * PositionChange sent to the listeners.
     */
    public   void   setValue(Object   obj)   {
        Object   obj2   =   this.queue;
        this.queue   =   obj;
        if   (!obj2.equals(obj))   {
            MediaPlayerHandle   handle   =   ((ElementBinder)   this.pool).owner;
            ((Integer)   obj2).getClass();
            int   intValue   =   (Integer)   obj;
            // The owner's thread is verified before any message is built.
            handle.verifyThread();
            MessageDispatcher   messageDispatcher   =   handle.internal.handler;
            messageDispatcher.getClass();
            PooledMessage   obtainPooled   =   MessageDispatcher.obtainPooled();
            obtainPooled.message   =   messageDispatcher.handler.obtainMessage(40,   intValue,   0);
            obtainPooled.sendToTarget();
            handle.listeners.sendEvent(21,   new   PositionChange(intValue,   (byte)   1));
        }
    }
}
