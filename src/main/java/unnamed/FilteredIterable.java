/*
 * A lazy sequence that pairs a source sequence with a predicate. Iteration is handed to a
 * ReadOnlyMappingIterator that receives this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteredIterable implements kotlin.sequences.Sequence {

    public final kotlin.sequences.Sequence source;
    public final Function1 predicate;

    public FilteredIterable(kotlin.sequences.Sequence sequence, Function1 predicate) {
        // A null source fails with a NullPointerException at construction; the predicate is not
        // checked.
        sequence.getClass();
        this.source = sequence;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyMappingIterator(this);
    }
}
