/*
 * Carries out AppUtils' atomic operations through five field updaters given to the constructor.
 * The exchange methods swap in a sentinel and return the old value. The setters use lazySet for
 * ordered writes with no full fence. The compare-and-set methods return false only once the field
 * holds something other than the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeFieldUpdaters extends AppUtils {
    public final AtomicReferenceFieldUpdater threadField;
    public final AtomicReferenceFieldUpdater nextField;
    public final AtomicReferenceFieldUpdater stateField;
    public final AtomicReferenceFieldUpdater resultField;
    public final AtomicReferenceFieldUpdater valueField;

    public LockFreeFieldUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadField = atomicReferenceFieldUpdater;
        this.nextField = atomicReferenceFieldUpdater2;
        this.stateField = atomicReferenceFieldUpdater3;
        this.resultField = atomicReferenceFieldUpdater4;
        this.valueField = atomicReferenceFieldUpdater5;
    }

    @Override
    public final ResultNode exchangeFirstState(AtomicHolder atomicHolder) {
        // getAndSet installs ResultNode.DEFAULT atomically, so only one caller among racing
        // threads receives a given earlier value.
        return (ResultNode) this.resultField.getAndSet(atomicHolder, ResultNode.DEFAULT);
    }

    @Override
    public final ThreadNode exchangeSecondState(AtomicHolder atomicHolder) {
        // Same as above for stateField, which takes ThreadNode.SENTINEL.
        return (ThreadNode) this.stateField.getAndSet(atomicHolder, ThreadNode.SENTINEL);
    }

    @Override
    public final void setNextNode(ThreadNode threadNode, ThreadNode threadNode2) {
        // A lazySet store is ordered after this thread's earlier writes, but other threads may see
        // it later than they would see a volatile write.
        this.nextField.lazySet(threadNode, threadNode2);
    }

    @Override
    public final void setOwnerThread(ThreadNode threadNode, Thread thread) {
        this.threadField.lazySet(threadNode, thread);
    }

    @Override
    public final boolean compareAndSetFirst(AtomicHolder atomicHolder, ResultNode resultNode, ResultNode resultNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.resultField;
            // The loop retries while the field still equals the expected value, so false means
            // another thread has already replaced it.
            if (atomicReferenceFieldUpdater.compareAndSet(atomicHolder, resultNode, resultNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicHolder) == resultNode);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(AtomicHolder atomicHolder, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueField;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicHolder, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicHolder) == obj);
        return false;
    }

    @Override
    public final boolean compareAndSetNext(AtomicHolder atomicHolder, ThreadNode threadNode, ThreadNode threadNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            // This works on stateField, the same field that exchangeSecondState swaps.
            atomicReferenceFieldUpdater = this.stateField;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicHolder, threadNode, threadNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicHolder) == threadNode);
        return false;
    }
}
