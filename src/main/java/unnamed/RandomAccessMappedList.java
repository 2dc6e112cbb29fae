package unnamed;

import com.google.common.base.Function;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A live view of fromList with each element passed through function, for a random-access list;
 * MappingListIterator variant 1 maps its elements. Elements are mapped on every read.
 */
public final class RandomAccessMappedList extends AbstractList implements RandomAccess {
    public final List fromList;
    public final Function function;

    public RandomAccessMappedList(List fromList, Function function) {
        fromList.getClass();
        function.getClass();
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public void clear() {
        this.fromList.clear();
    }

    @Override
    public Object get(int index) {
        return this.function.apply(this.fromList.get(index));
    }

    @Override
    public boolean isEmpty() {
        return this.fromList.isEmpty();
    }

    @Override
    public ListIterator listIterator(int index) {
        return new MappingListIterator(this, this.fromList.listIterator(index), (byte) 1);
    }

    @Override
    public Object remove(int index) {
        return this.function.apply(this.fromList.remove(index));
    }

    @Override
    public int size() {
        return this.fromList.size();
    }
}
