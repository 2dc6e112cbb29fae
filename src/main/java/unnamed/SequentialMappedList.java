package unnamed;

import com.google.common.base.Function;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/**
 * A live view of fromList with each element passed through function (a transformed list over a
 * list without random access); MappingListIterator variant 0 maps its elements.
 */
public final class SequentialMappedList extends AbstractSequentialList {
    public final List fromList;
    public final Function function;

    public SequentialMappedList(List fromList, Function function) {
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
    public int size() {
        return this.fromList.size();
    }

    @Override
    public ListIterator listIterator(int index) {
        return new MappingListIterator(this, this.fromList.listIterator(index), (byte) 0);
    }
}
