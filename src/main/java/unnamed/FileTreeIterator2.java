/*
 * Yields values in one of two modes chosen by the constructor. Mode 0 passes through the elements
 * of a wrapped iterator, skipping any already seen; mode 1 walks a file tree using a stack of walk
 * nodes. The fields source and seen change roles by mode: an Iterator and a HashSet in mode 0, and
 * an ArrayDeque and the ObjectSequence holding the root and walk order in mode 1. computeNext
 * reports each result by setting the inherited nextValue with state 1, or sets state 2 when
 * nothing is left.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

public final class FileTreeIterator2 extends ProducerIterator {
    public final byte mode;
    public final Object source;
    public final Object seen;

    public FileTreeIterator2(ObjectSequence objectSequence) {
        this.mode = (byte) 1;
        this.seen = objectSequence;
        this.source = new ArrayDeque();
        File root = (File) objectSequence.first;
        // A root that is neither a directory nor a file, such as a missing path, ends the walk
        // before the first computeNext.
        if (root.isDirectory()) {
            ((ArrayDeque) this.source).push(createNode(root));
        } else if (root.isFile()) {
            ((ArrayDeque) this.source).push(new SingleFileNode(root));
        } else {
            this.state = 2;
        }
    }

    public FileTreeIterator2(Iterator it, TypeConverter2 typeConverter2) {
        this.mode = (byte) 0;
        it.getClass();
        this.source = it;
        this.seen = new HashSet();
    }

    @Override
    public final void computeNext() {
        File file;
        switch (this.mode) {
            case 0:
                Iterator it = (Iterator) this.source;
                while (it.hasNext()) {
                    Object next = it.next();
                    // HashSet.add returns false for an element equal to one already seen, so only
                    // first occurrences are emitted; the set keeps every distinct element
                    // returned.
                    if (((HashSet) this.seen).add(next)) {
                        this.nextValue = next;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 2;
                return;
            default:
                // Each pass steps the node on top of the stack. An exhausted node is popped. A
                // subdirectory gets its own node pushed, so the walk descends into it. Anything
                // else, including the node's own root, is returned.
                while (true) {
                    ArrayDeque arrayDeque = (ArrayDeque) this.source;
                    WalkNode node = (WalkNode) arrayDeque.peek();
                    if (node == null) {
                        file = null;
                        break;
                    } else {
                        file = node.step();
                        if (file == null) {
                            arrayDeque.pop();
                        } else if (file.equals(node.root) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                            break;
                        } else {
                            arrayDeque.push(createNode(file));
                        }
                    }
                }
                if (file != null) {
                    this.nextValue = file;
                    this.state = 1;
                    return;
                }
                this.state = 2;
                return;
        }
    }

    public DirectoryNode createNode(File file) {
        // The walk order stored in seen.second picks the node type: ordinal 0 gives pre-order and
        // 1 gives post-order.
        int ordinal = ((WalkOrder) ((ObjectSequence) this.seen).second).ordinal();
        if (ordinal == 0) {
            return new PreOrderDirectoryNode(file);
        }
        if (ordinal != 1) {
            Logger2.unreachable();
            return null;
        }
        return new PostOrderDirectoryNode(file);
    }
}
