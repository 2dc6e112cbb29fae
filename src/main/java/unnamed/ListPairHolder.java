/*
 * Holds five lists, of which the last two can be reassigned, and two lazy values built by
 * ListFlattener with kinds 0 and 1. Each flattener receives this holder. Its lazy runs only on
 * first access, so it sees the holder as it is at that moment rather than as it was at
 * construction.
 */
package unnamed;

import java.util.List;

public final class ListPairHolder {
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public List fourthList;
    public List fifthList;
    public final kotlin.Lazy primaryLazy;
    public final kotlin.Lazy secondaryLazy;

    public ListPairHolder(List firstList, List secondList, List thirdList, List fourthList, List fifthList) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        ListFlattener primaryFlattener = new ListFlattener(this, (byte) 0);
        this.primaryLazy = kotlin.LazyKt.lazy(primaryFlattener);
        ListFlattener secondaryFlattener = new ListFlattener(this, (byte) 1);
        this.secondaryLazy = kotlin.LazyKt.lazy(secondaryFlattener);
    }
}
