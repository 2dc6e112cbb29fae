/*
 * Read-only view of a regex match's groups. The size is groupCount plus one for the whole match,
 * and b(i) returns group i with its index range, or null when that group did not take part in the
 * match. Iteration walks the indices from 0 to the size through a filtered, mapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class ll3 extends ShellComponents {
    public final MatchResultHolder l;

    public ll3(MatchResultHolder matchResult) {
        this.l = matchResult;
    }

    @Override
    public final int a() {
        return this.l.matcher.groupCount() + 1;
    }

    public final jl3 b(int i) {
        Matcher matcher = this.l.matcher;
        IntRange2 intRangeT = MathUtils.until(matcher.start(i), matcher.end(i));
        // Matcher.start returns -1 for a group that did not take part, so a negative first bound
        // means there is no value.
        if (intRangeT.first >= 0) {
            return new jl3(Objects.requireNonNull(matcher.group(i)), intRangeT);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-null objects of another type are rejected here. Null falls through to the superclass
        // check.
        if (obj == null ? false : !(obj instanceof jl3)) {
            return false;
        }
        return super.contains((jl3) obj);
    }

    @Override
    public final boolean isEmpty() {
        // Group 0, the whole match, is always present, so the view is never empty.
        return false;
    }

    @Override
    public final Iterator iterator() {
        IntRange2 intRangeW = ComposeUtilsKt.indices(this);
        IndexIterator qb = new IndexIterator(intRangeW);
        FlowHolder o = new FlowHolder(this, (byte) 15);
        return new ReadOnlyMappingIterator(new FilteredIterable(qb, o));
    }
}
