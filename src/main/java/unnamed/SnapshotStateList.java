/*
 * Every read fetches the current readable StateListState through Closer2.readState and asks its
 * persistent list j1. Every write uses one optimistic pattern. Under Closer2.lock it reads the
 * modification count and list together, then builds a candidate list outside any lock and returns
 * early if nothing changed. Under Snapshots.lock it then takes the writable record for the current
 * snapshot and calls Closer2.compareAndSetState with the count it saw. Snapshots.notifyWrite runs
 * after every attempt. a and c expose and replace the head of the record chain held in l for the
 * snapshot system, and Parcelable support writes the size followed by each element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Mutable list whose contents live in snapshot state records. Every write is retried until it is
 * applied against an unchanged modification count.
 */
public final class SnapshotStateList implements Parcelable, sj6, List, RandomAccess, StateMarker {
    /**
     * Android requires this static creator to rebuild the parcelable type.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator();
    /**
     * Head of the record chain. c pushes new records in front, and every read resolves it through
     * Snapshots.readable.
     */
    public StateListState l;

    @Override
    public Object[] toArray(Object[] p) {
        return wb7.c0(this, p);
    }

    @Override
    public ListIterator listIterator(int eip) {
        // Returns a cursor bound to this list that starts at position eip.
        return new ListCursor(this, eip);
    }

    /**
     * Constructs an empty snapshot state list.
     */
    public SnapshotStateList() {
        // Starts from the shared PersistentLists.EMPTY_LIST.
        this(PersistentLists.EMPTY_LIST);
    }

    @Override
    public void add(int index, Object element) {
        int mutationCount;
        j1 list;
        while (true) {
            // The count and the list are read under the same lock, so they always belong to one
            // record.
            synchronized (Closer2.lock) {
                StateListState currentState = l;
                currentState.getClass();
                StateListState currentState2 = (StateListState) Snapshots.readable(currentState);
                mutationCount = currentState2.modCount;
                list = currentState2.list;
            }

            list.getClass();
            // The candidate is built outside the locks, so a slow build does not block other
            // readers or writers.
            j1 newList = list.b(index, element);

            // An unchanged list means nothing has to be written, so the loop ends without touching
            // the record.
            if (newList.equals(list)) {
                break;
            }
            StateListState currentState2 = l;
            currentState2.getClass();
            Task snapshot;
            boolean success;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                // This fails when the count changed after the read above, for example when another
                // thread added an element in between. The loop then rereads and rebuilds from the
                // newer list.
                success =
                        Closer2.compareAndSetState(
                                (StateListState) Snapshots.writable(currentState2, this, snapshot),
                                mutationCount,
                                newList,
                                true
                        );
            }
            // The write is reported even when the compare failed and the loop will retry.
            Snapshots.notifyWrite(snapshot, this);
            if (success)
                break;
        }
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        // The indexed bulk insert uses Closer2.update with a PlaybackProbeTask that carries the
        // index and elements, not the inline retry loop.
        return Closer2.update(
                this,
                new PlaybackProbeTask(
                        index,
                        elements
                )
        );
    }

    @Override
    public Object remove(int index) {
        // The element to return is read by a separate get before the loop starts.
        Object element = get(index);
        int mutationCount;
        j1 list;
        do {
            synchronized (Closer2.lock) {
                StateListState currentState = l;
                currentState.getClass();
                StateListState currentState2 = (StateListState) Snapshots.readable(currentState);
                mutationCount = currentState2.modCount;
                list = currentState2.list;
            }

            list.getClass();
            // h(index) builds the list without the element at index.
            j1 newList = list.h(index);

            if (newList.equals(list)) {
                break;
            }
            StateListState currentState2 = l;
            currentState2.getClass();
            Task snapshot;
            boolean success;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                success =
                        Closer2.compareAndSetState(
                                (StateListState) Snapshots.writable(currentState2, this, snapshot),
                                mutationCount,
                                newList,
                                true
                        );
            }
            Snapshots.notifyWrite(snapshot, this);
            if (success)
                break;
        } while (true);
        return element;
    }

    /**
     * The first record is tagged with the current snapshot's id. When that snapshot is not an n72,
     * a second record with id 1 and the same list is linked behind it through b.
     */
    public SnapshotStateList(j1 list) {
        StateListState state;
        final Task currentSnapshot = Snapshots.currentSnapshot();
        state = new StateListState(currentSnapshot.getId(), list);
        if (!(currentSnapshot instanceof n72)) {
            StateListState stateListState2 = new StateListState(1L, list);
            state.b = stateListState2;
        }
        l = state;
    }

    @Override
    public uj6 a() {
        // Exposes the head record as the first state record for the snapshot system.
        return l;
    }

    @Override
    public boolean add(Object o) {
        int currentModCount;
        j1 baseArrayList;
        do {
            synchronized (Closer2.lock) {
                StateListState currentState = l;
                currentState.getClass();
                StateListState currentState2 = (StateListState) Snapshots.readable(currentState);
                currentModCount = currentState2.modCount;
                baseArrayList = currentState2.list;
            }

            baseArrayList.getClass();
            // c(o) gives the list with o appended. An unchanged result makes add return false
            // without a write.
            j1 newList = baseArrayList.c(o);
            if (newList.equals(baseArrayList)) {
                return false;
            }
            StateListState currentState2 = l;
            currentState2.getClass();
            Task snapshot;
            boolean success;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();

                success =
                        Closer2.compareAndSetState(
                                (StateListState) Snapshots.writable(currentState2, this, snapshot),
                                currentModCount,
                                newList,
                                true
                        );
            }
            Snapshots.notifyWrite(snapshot, this);
            if (success)
                break;
        } while (true);
        return true;
    }

    @Override
    public boolean addAll(Collection elements) {
        int currentModCount;
        j1 updatedList;
        do {
            synchronized (Closer2.lock) {
                StateListState currentState = l;
                currentState.getClass();
                StateListState currentState2 = (StateListState) Snapshots.readable(currentState);
                currentModCount = currentState2.modCount;
                updatedList = currentState2.list;
            }

            updatedList.getClass();
            j1 newList = updatedList.e(elements);

            // The change check uses Objects2.equal rather than equals, and no change returns
            // false.
            if (Objects2.equal(newList, updatedList)) {
                return false;
            }
            StateListState currentState2 = l;
            currentState2.getClass();
            Task snapshot;
            boolean success;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                success =
                        Closer2.compareAndSetState(
                                (StateListState) Snapshots.writable(currentState2, this, snapshot),
                                currentModCount,
                                newList,
                                true
                        );
            }
            Snapshots.notifyWrite(snapshot, this);
            if (success)
                break;
        } while (true);
        return true;
    }

    @Override
    public void c(uj6 state) {
        // The new record is linked in front of the old head before it becomes the head, so older
        // records stay reachable through b.
        state.b = l;
        l = (StateListState) state;
    }

    @Override
    public void clear() {
        StateListState currentState = l;
        currentState.getClass();
        Task snapshot;
        // clear does not retry. It takes Snapshots.lock and then Closer2.lock inside it, the same
        // order the other writers use.
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            StateListState currentState2 =
                    (StateListState) Snapshots.writable(currentState, this, snapshot);
            synchronized (Closer2.lock) {
                currentState2.list = PersistentLists.EMPTY_LIST;
                // Raising modCount makes any concurrent compareAndSetState that read the old count
                // fail and retry against the emptied list.
                currentState2.modCount += 1;
                currentState2.updateCount += 1;
            }
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public boolean contains(Object element) {
        // Each query reads the state on its own, so two calls in a row can see different lists.
        return Closer2.readState(this).list.contains(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return Closer2.readState(this).list.containsAll(elements);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void removeRange(int startIndex, int endIndex) {
        int currentModCount;
        j1 list;
        do {
            synchronized (Closer2.lock) {
                StateListState currentState = l;
                currentState.getClass();
                StateListState currentState2 = (StateListState) Snapshots.readable(currentState);
                currentModCount = currentState2.modCount;
                list = currentState2.list;
            }

            list.getClass();
            // Works on a builder from f(): clearing the subList [startIndex, endIndex) on [a, b,
            // c, d] with 1 and 3 leaves [a, d].
            PersistentListBuilder builder = list.f();
            builder.subList(startIndex, endIndex).clear();
            j1 removedList = builder.build();

            if (Objects2.equal(removedList, list)) {
                break;
            }
            StateListState currentState2 = l;
            currentState2.getClass();
            Task snapshot;
            boolean success;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                success =
                        Closer2.compareAndSetState(
                                (StateListState) Snapshots.writable(currentState2, this, snapshot),
                                currentModCount,
                                removedList,
                                true
                        );
            }
            Snapshots.notifyWrite(snapshot, this);
            if (success)
                break;
        } while (true);
    }

    @Override
    public Object get(int index) {
        return Closer2.readState(this).list.get(index);
    }

    @Override
    public int indexOf(Object element) {
        return Closer2.readState(this).list.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return Closer2.readState(this).list.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        return Closer2.readState(this).list.lastIndexOf(element);
    }

    @Override
    public ListIterator listIterator() {
        return new ListCursor(this, 0);
    }

    @Override
    public boolean remove(Object obj) {
        int currentModCount;
        j1 list;
        do {
            synchronized (Closer2.lock) {
                StateListState currentState = l;
                currentState.getClass();
                StateListState currentState2 = (StateListState) Snapshots.readable(currentState);
                currentModCount = currentState2.modCount;
                list = currentState2.list;
            }

            list.getClass();
            // hashCode holds the position from indexOf, not a hash. Only the first match is
            // removed, so for [a, x, b, x] the x at 1 goes.
            int hashCode = list.indexOf(obj);
            // When obj is absent the old list is reused, so the equality check returns false.
            final j1 newList = hashCode != -1 ? list.h(hashCode) : list;

            if (newList.equals(list)) {
                return false;
            }
            StateListState currentState2 = l;
            currentState2.getClass();
            Task snapshot;
            boolean success;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                success =
                        Closer2.compareAndSetState(
                                (StateListState) Snapshots.writable(currentState2, this, snapshot),
                                currentModCount,
                                newList,
                                true
                        );
            }
            Snapshots.notifyWrite(snapshot, this);
            if (success)
                break;
        } while (true);
        return true;
    }

    @Override
    public boolean removeAll(Collection elements) {
        int currentModCount;
        j1 list;
        do {
            synchronized (Closer2.lock) {
                StateListState currentState = l;
                currentState.getClass();
                StateListState currentState2 = (StateListState) Snapshots.readable(currentState);
                currentModCount = currentState2.modCount;
                list = currentState2.list;
            }

            list.getClass();

            // g builds the list without the elements that the CollectionFilter with tag 0 selects
            // over elements.
            j1 removedList = list.g(new CollectionFilter(elements, (byte) 0));

            if (Objects2.equal(removedList, list)) {
                return false;
            }
            StateListState currentState2 = l;
            currentState2.getClass();
            Task snapshot;
            boolean success;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                success =
                        Closer2.compareAndSetState(
                                (StateListState) Snapshots.writable(currentState2, this, snapshot),
                                currentModCount,
                                removedList,
                                true
                        );
            }
            Snapshots.notifyWrite(snapshot, this);
            if (success)
                break;
        } while (true);
        return true;
    }

    @Override
    public boolean retainAll(Collection elements) {
        // Like the indexed addAll, retainAll goes through Closer2.update, here with a
        // CollectionFilter tagged 2.
        return Closer2.update(
                this,
                new CollectionFilter(elements, (byte) 2)
        );
    }

    @Override
    public Object set(int index, Object element) {
        // The returned old value comes from a get before the loop, not from the record that is
        // written.
        Object oldStateListState = get(index);
        int mutationCount;
        j1 list;
        do {
            synchronized (Closer2.lock) {
                StateListState currentState = l;
                currentState.getClass();
                StateListState currentState2 = (StateListState) Snapshots.readable(currentState);
                mutationCount = currentState2.modCount;
                list = currentState2.list;
            }

            list.getClass();
            // i(index, element) builds the list with the slot at index replaced.
            j1 newList = list.i(index, element);

            if (newList.equals(list)) {
                break;
            }
            StateListState currentState2 = l;
            currentState2.getClass();
            Task snapshot;
            boolean success;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                // set passes false as the last argument, while every other writer here passes
                // true.
                success =
                        Closer2.compareAndSetState(
                                (StateListState) Snapshots.writable(currentState2, this, snapshot),
                                mutationCount,
                                newList,
                                false
                        );
            }
            Snapshots.notifyWrite(snapshot, this);
            if (success)
                break;
        } while (true);
        return oldStateListState;
    }

    @Override
    public int size() {
        // The size comes from a() on the current persistent list.
        return Closer2.readState(this).list.a();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {

        // For size 5, (2, 5) and (5, 5) pass, while (3, 2) and (0, 6) fail.
        boolean inBounds =
                fromIndex >= 0
                        && fromIndex <= toIndex
                        && toIndex <= size();
        if (!inBounds) {
            Preconditions.checkArgument("fromIndex or toIndex are out of bounds");
        }
        // The view is built with this list and the bounds rather than a copy of the elements.
        return new SubPersistentList(
                this,
                fromIndex,
                toIndex
        );
    }

    @Override
    public Object[] toArray() {
        return wb7.b0(this);
    }

    @Override
    public String toString() {
        StateListState stateListState = l;
        stateListState.getClass();
        // Reads the record through Snapshots.readable directly, and the identity hash is added
        // after the contents.
        j1 ourList = ((StateListState) Snapshots.readable(stateListState)).list;
        final StringBuilder sb = new StringBuilder();
        sb.append("SnapshotStateList(value=");
        sb.append(ourList);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // One read gives both the count and the elements, so the size written always matches the
        // values that follow it.
        final j1 ourList = Closer2.readState(this).list;
        final int size = ourList.a();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeValue(
                    ourList.get(i)
            );
        }
    }
}
