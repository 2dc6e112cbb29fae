/*
 * Base for a task due at a time in nanoseconds and kept in a DelayedQueue heap. scheduleOn adds
 * the task under locks on the task and then the queue, raising its time so it is never earlier
 * than the queue's reference time. cancel removes it and marks _heap with MathUtils.REMOVED, after
 * which scheduleOn returns 2 and setHeap fails. compareTo orders tasks by nanos, and index is the
 * position passed to removeAt, starting at -1.
 */
package unnamed;

public abstract class DelayedTask4 implements Runnable, Comparable, Disposable {
    private volatile Object   _heap;
    public   long   nanos;
    public   int   index;

    public   DelayedTask4(long   nanoTime)   {
        this.nanos   =   nanoTime;
        this.index   =   -1;
    }

    /**
     * Locks the task, then the queue, and removes the task by its stored index only while _heap is
     * a Node. A second call returns at once because REMOVED is already set.
     */
    @Override
    public final   void   cancel()   {
        synchronized   (this)   {
            Object   heap   =   this._heap;
            if   (heap   ==   MathUtils.REMOVED)   {
                return;
            }
            DelayedQueue   queue   =   heap   instanceof   DelayedQueue   ?   (DelayedQueue)   heap   :   null;
            if   (queue   !=   null)   {
                synchronized   (queue)   {
                    if   ((this._heap   instanceof   Node   ?   (Node)   this._heap   :   null)   !=   null)   {
                        queue.removeAt(this.index);
                    }
                }
            }
            this._heap   =   MathUtils.REMOVED;
        }
    }

    /**
     * Returns 0 when the task was added, 1 when the event loop's completed field reads 1, and 2
     * when the task was cancelled.
     */
    public   final   int   scheduleOn(long   time,   DelayedQueue   delayed,   LockTarget   eventLoop)   {
        synchronized   (this)   {
            if   (this._heap   ==   MathUtils.REMOVED)   {
                return   2;
            }
            synchronized   (delayed)   {
                DelayedTask4   next   =   delayed.items   !=   null   ?   delayed.items[0]   :   null;
                int   completedFlag   =   LockTarget.COMPLETED_FLAG;
                if   (UnsafeHolder.unsafe.getIntVolatile(eventLoop,   LockTarget.COMPLETED_OFFSET)   ==   1)   {
                    return   1;
                }
                if   (next   ==   null)   {
                    // With an empty queue, the given time becomes the queue's reference time.
                    delayed.timeNow   =   time;
                }   else   {
                    long   nextTime   =   next.nanos;
                    // Differences are tested instead of direct comparisons so the order holds even
                    // when values wrap past the long range. For example, a queue head at 100 with
                    // time 150 lowers time to 100.
                    if   (nextTime   -   time   <   0L)   {
                        time   =   nextTime;
                    }
                    long   timeNow   =   delayed.timeNow;
                    // The reference time only moves forward. A smaller time is replaced by the
                    // stored one.
                    if   (time   -   timeNow   >   0L)   {
                        delayed.timeNow   =   time;
                    }   else   {
                        time   =   timeNow;
                    }
                }
                // A task due before the reference time is moved up to it, so nanos 90 with time
                // 100 becomes 100.
                if   (this.nanos   -   time   <   0L)   {
                    this.nanos   =   time;
                }
                delayed.add(this);
                return   0;
            }
        }
    }

    /**
     * Subtraction keeps the order correct across wraparound as long as two times are less than
     * half the long range apart.
     */
    @Override   public   final   int   compareTo(Object   other)   {
        long   another   =   this.nanos   -   ((DelayedTask4)   other).nanos;
        if   (another   >   0)   {   return   1;   }
        if   (another   <   0)   {   return   -1;   }
        return   0;
    }

    /**
     * Fails with "Failed requirement." when the task was already cancelled.
     */
    public final   void   setHeap(DelayedQueue   heap)   {
        if   (this._heap   !=   MathUtils.REMOVED)   {
            this._heap   =   heap;
        }   else   {
            Logger2.fail("Failed requirement.");
        }
    }

    @Override   public   String   toString()   {
        return   "Delayed[nanos="   +   this.nanos   +   "]";
    }
}
