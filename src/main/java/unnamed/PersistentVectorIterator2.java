/*
 * List iterator over a persistent vector. The first elements sit in a trie rooted at vector.q, and
 * the rest sit in the tail array vector.r. The cursor l walks the trie through an f97 iterator,
 * then indexes the tail directly. resetPath rebuilds or repositions that f97 after construction
 * and after each add, remove or set. Every operation first compares the saved modCount with
 * vector.f(), and each mutation re-reads it so the iterator's own changes do not trip the check.
 */
package unnamed;

public final class PersistentVectorIterator2 extends p0 {
    public final sn4 vector;
    public int modCount;
    /**
     * Holds the index returned by the last next or previous. It is -1 at the start and after add
     * or remove, and remove and set refuse to run while it is -1.
     */
    public int lastIndex;
    public f97 trieIterator;

    public PersistentVectorIterator2(sn4 vector, int index) {
        super(index, vector.s);
        this.vector = vector;
        this.modCount = vector.f();
        this.lastIndex = -1;
        resetPath();
    }

    public final void checkForComodification() {
        if (this.modCount != this.vector.f()) {
            Logger2.d();
        }
    }

    @Override // unnamed.p0, java.util.ListIterator
    public final void add(Object element) {
        checkForComodification();
        this.vector.add(this.l, element);
        this.l++;
        this.m = this.vector.a();
        this.modCount = this.vector.f();
        this.lastIndex = -1;
        resetPath();
    }

    public final void resetPath() {
        Object[] root = this.vector.q;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Rounds size − 1 down to a multiple of 32 to get the number of elements held in the trie.
        // For example, size 70 gives 69 & −32 = 64, leaving 6 elements in the tail.
        int trieSize = (this.vector.s - 1) & (-32);
        int index = this.l;
        // A cursor inside the tail parks the trie iterator at the end of the trie.
        if (index > trieSize) {
            index = trieSize;
        }
        // Each trie level takes 5 bits of shift, so a shift o of 5 gives a height of 2.
        int height = (this.vector.o / 5) + 1;
        f97 iterator = this.trieIterator;
        if (iterator == null) {
            this.trieIterator = new f97(root, index, trieSize, height);
            return;
        }
        iterator.l = index;
        iterator.m = trieSize;
        iterator.n = height;
        Object[] path = iterator.o;
        // The path array only ever grows, so an existing array is reused when it is already tall
        // enough.
        if (path.length < height) {
            path = new Object[height];
            iterator.o = path;
        }
        path[0] = root;
        // At the trie end, the path is built for the last trie element (index − 1) and flag p is
        // set.
        boolean atEnd = index == trieSize;
        iterator.p = atEnd;
        iterator.b(index - (atEnd ? 1 : 0), 1);
    }

    @Override // unnamed.p0, java.util.Iterator, java.util.ListIterator
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int index = this.l;
            this.lastIndex = index;
            f97 iterator = this.trieIterator;
            // A null trie iterator means there is no root, so every element is in the tail and l
            // indexes the tail directly.
            if (iterator == null) {
                Object[] tail = this.vector.r;
                this.l = index + 1;
                return tail[index];
            }
            if (iterator.hasNext()) {
                this.l++;
                return iterator.next();
            }
            Object[] tail = this.vector.r;
            int current = this.l;
            this.l = current + 1;
            // The tail index is offset by the trie size. For example, with 64 elements in the
            // trie, l = 66 returns tail[2].
            return tail[current - iterator.m];
        }
        Logger2.r();
        return null;
    }

    @Override // unnamed.p0, java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int index = this.l;
            this.lastIndex = index - 1;
            f97 iterator = this.trieIterator;
            if (iterator == null) {
                Object[] tail = this.vector.r;
                int previousIndex = index - 1;
                this.l = previousIndex;
                return tail[previousIndex];
            }
            int trieSize = iterator.m;
            // A cursor past the trie end steps back inside the tail. For example, with a trie size
            // of 64, l = 66 returns tail[1].
            if (index > trieSize) {
                Object[] tail = this.vector.r;
                int previousIndex = index - 1;
                this.l = previousIndex;
                return tail[previousIndex - trieSize];
            }
            this.l = index - 1;
            return iterator.previous();
        }
        Logger2.r();
        return null;
    }

    @Override // unnamed.p0, java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int index = this.lastIndex;
        if (index == -1) {
            Preconditions2.failIllegalState();
            return;
        }
        this.vector.b(index);
        int removedIndex = this.lastIndex;
        // After next, the removed element sat just before the cursor, so the cursor moves back
        // onto its index. After previous, the cursor already equals that index and stays put.
        if (removedIndex < this.l) {
            this.l = removedIndex;
        }
        this.m = this.vector.a();
        this.modCount = this.vector.f();
        this.lastIndex = -1;
        resetPath();
    }

    @Override // unnamed.p0, java.util.ListIterator
    public final void set(Object element) {
        checkForComodification();
        int index = this.lastIndex;
        if (index == -1) {
            Preconditions2.failIllegalState();
            return;
        }
        this.vector.set(index, element);
        this.modCount = this.vector.f();
        // set leaves lastIndex unchanged, so set may be called again, or remove called, without
        // another next or previous.
        resetPath();
    }
}
