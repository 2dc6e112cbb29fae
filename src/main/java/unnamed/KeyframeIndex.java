/*
 * Keeps SegmentBounds entries ordered by start offset, each with an optional end, and answers time
 * queries over them. addEntry inserts in order, and getSampleAt, getAdjustedPosition,
 * getPreviousSync, trimBefore and indexAfter all assume that order when they scan the one shared
 * entries list. An end of -9223372036854775807 counts as open, so that entry lasts until a later
 * one starts. The same list also accepts arbitrary objects through addItem and addSpread and hands
 * them out through toArray; those paths append without sorting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class KeyframeIndex implements SegmentResolver {
    /**
     * Tag fixed at construction: 3 from the no-argument constructor, 4 from the capacity
     * constructor, otherwise whatever the caller passes.
     */
    public final byte type;
    public final ArrayList entries;

    public KeyframeIndex(ArrayList entries, byte type) {
        this.type = type;
        this.entries = entries;
    }

    public KeyframeIndex() {
        this.type = (byte) 3;
        this.entries = new ArrayList();
    }

    public KeyframeIndex(int capacity) {
        this.type = (byte) 4;
        this.entries = new ArrayList(capacity);
    }

    @Override
    public ImmutableList getSampleAt(long timeUs) {
        boolean ended;
        int index = indexAfter(timeUs);
        if (index == 0) {
            ListCursor emptyCursor = ImmutableList.EMPTY;
            return ImmutableList2.EMPTY_LIST;
        }
        SegmentBounds segmentBounds = (SegmentBounds) this.entries.get(index - 1);
        long endUs = segmentBounds.endUs;
        if (endUs != -9223372036854775807L && timeUs >= endUs) {
            ended = true;
        } else {
            ended = false;
        }
        if (ended) {
            ListCursor endedCursor = ImmutableList.EMPTY;
            return ImmutableList2.EMPTY_LIST;
        }
        return segmentBounds.segments;
    }

    @Override
    public long getAdjustedPosition(long timeUs) {
        ArrayList entries = this.entries;
        if (!entries.isEmpty()) {
            if (timeUs < ((SegmentBounds) entries.get(0)).offsetUs) {
                return ((SegmentBounds) entries.get(0)).offsetUs;
            }
            for (int i = 1; i < entries.size(); i++) {
                long offsetUs = ((SegmentBounds) entries.get(i)).offsetUs;
                if (timeUs < offsetUs) {
                    long previousEndUs = ((SegmentBounds) entries.get(i - 1)).endUs;
                    // The previous entry's end counts only when it falls strictly between timeUs
                    // and the next start; otherwise the next start is the nearer change.
                    if (previousEndUs != -9223372036854775807L && previousEndUs > timeUs && previousEndUs < offsetUs) {
                        return previousEndUs;
                    }
                    return offsetUs;
                }
            }
            long lastEndUs = ((SegmentBounds) ObjectUtils.last(entries)).endUs;
            if (lastEndUs != -9223372036854775807L && timeUs < lastEndUs) {
                return lastEndUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public boolean addEntry(SegmentBounds segmentBounds, long timeUs) {
        long offsetUs = segmentBounds.offsetUs;
        // Offsets must be real times; only the end may carry the open sentinel.
        Dispatch.checkArgument(offsetUs != -9223372036854775807L);
        boolean active;
        if (offsetUs <= timeUs) {
            long endUs = segmentBounds.endUs;
            if (endUs == -9223372036854775807L || timeUs < endUs) {
                active = true;
            } else {
                active = false;
            }
        } else {
            active = false;
        }
        ArrayList entries = this.entries;
        // Scans from the back so an equal offset lands after existing entries. For example, with
        // offsets [0, 100], a new offset 50 and timeUs 120, entry 100 makes active false and the
        // new entry goes in at index 1.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (offsetUs >= ((SegmentBounds) entries.get(i)).offsetUs) {
                entries.add(i + 1, segmentBounds);
                return active;
            }
            // A skipped entry that starts later but at or before timeUs overrides the new entry at
            // that time.
            if (((SegmentBounds) entries.get(i)).offsetUs <= timeUs) {
                active = false;
            }
        }
        // Reached when the list is empty or the new offset is below every existing one.
        entries.add(0, segmentBounds);
        return active;
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public long getPreviousSync(long timeUs) {
        ArrayList entries = this.entries;
        if (!entries.isEmpty() && timeUs >= ((SegmentBounds) entries.get(0)).offsetUs) {
            for (int i = 1; i < entries.size(); i++) {
                long offsetUs = ((SegmentBounds) entries.get(i)).offsetUs;
                if (timeUs == offsetUs) {
                    return offsetUs;
                }
                if (timeUs < offsetUs) {
                    SegmentBounds segmentBounds = (SegmentBounds) entries.get(i - 1);
                    long endUs = segmentBounds.endUs;
                    if (endUs != -9223372036854775807L && endUs <= timeUs) {
                        return endUs;
                    }
                    return segmentBounds.offsetUs;
                }
            }
            SegmentBounds lastBounds = (SegmentBounds) ObjectUtils.last(entries);
            long lastEndUs = lastBounds.endUs;
            if (lastEndUs != -9223372036854775807L && timeUs >= lastEndUs) {
                return lastEndUs;
            }
            return lastBounds.offsetUs;
        }
        // Returned when the list is empty or timeUs is before the first start.
        return -9223372036854775807L;
    }

    @Override
    public void trimBefore(long timeUs) {
        int index = indexAfter(timeUs);
        if (index == 0) {
            return;
        }
        ArrayList entries = this.entries;
        SegmentBounds segmentBounds = (SegmentBounds) entries.get(index - 1);
        long endUs = segmentBounds.endUs;
        // Keep the last segment before the position while it is still open or has not ended yet
        if (endUs == -9223372036854775807L || endUs >= timeUs) {
            index--;
        }
        // Offsets [0, 100, 200], timeUs 150, entry 100 open: index goes from 2 to 1, so only the
        // entry at 0 is removed.
        entries.subList(0, index).clear();
    }

    public void addItem(Object item) {
        this.entries.add(item);
    }

    /**
     * Null and empty arrays add nothing; arrays, collections, iterables and iterators are
     * flattened into entries in iteration order.
     */
    public void addSpread(Object spread) {
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] items = (Object[]) spread;
            if (items.length > 0) {
                // Grows the list once before the bulk add instead of resizing repeatedly.
                this.entries.ensureCapacity(this.entries.size() + items.length);
                Collections.addAll(this.entries, items);
                return;
            }
            return;
        }
        if (spread instanceof Collection) {
            this.entries.addAll((Collection) spread);
            return;
        }
        if (spread instanceof Iterable) {
            Iterator iterator = ((Iterable) spread).iterator();
            while (iterator.hasNext()) {
                this.entries.add(iterator.next());
            }
        } else {
            if (spread instanceof Iterator) {
                Iterator iterator = (Iterator) spread;
                while (iterator.hasNext()) {
                    this.entries.add(iterator.next());
                }
                return;
            }
            // Any other non-null type is rejected instead of being added as a single element.
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(spread.getClass()));
        }
    }

    /**
     * Counts the leading entries whose offset is at or before timeUs, which under the sort order
     * is the index of the first later start. Offsets [0, 100, 200] and timeUs 150 give 2.
     */
    public int indexAfter(long timeUs) {
        int index = 0;
        while (index < this.entries.size() && timeUs >= ((SegmentBounds) this.entries.get(index)).offsetUs) {
            index++;
        }
        return index;
    }

    public int size() {
        return this.entries.size();
    }

    public Object[] toArray(Object[] array) {
        return this.entries.toArray(array);
    }
}
