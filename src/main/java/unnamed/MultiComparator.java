/*
 * Lets one Comparator class supply many sort orders over differently typed elements, with the
 * order picked by a kind byte at construction. Each kind casts both arguments to the type it
 * expects, so a mismatched element throws ClassCastException. Several kinds sort in descending
 * order by swapping the arguments. Kind 7 builds on kinds 9 and 10 by creating fresh instances of
 * this class.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MultiComparator implements Comparator {
    public final byte kind;

    public MultiComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        byte kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0:
                // Sorts by number of set bits, highest first. Comparing 7 (three bits) with 8 (one
                // bit) gives 1 - 3 = -2, so 7 sorts first.
                return Integer.bitCount((Integer) obj2) - Integer.bitCount((Integer) obj1);
            case 1:
                // The arguments are swapped, so higher rank sorts first.
                return Integer.compare(((Event4) obj2).rank, ((Event4) obj1).rank);
            case 2:
                cs cs1 = (cs) obj1;
                cs cs2 = (cs) obj2;
                int firstOrder = cs1.c;
                int secondOrder = cs2.c;
                int compare = Integer.compare(firstOrder, secondOrder);
                // Sorts ascending by c, with the natural order of b breaking ties.
                return compare == 0 ? cs1.b.compareTo(cs2.b) : compare;
            case 3:
                // The arguments are swapped, so larger b sorts first.
                return Integer.compare(((i50) obj2).b, ((i50) obj1).b);
            case 4:
                // Compares the lists by their first element only. An empty list throws
                // IndexOutOfBoundsException.
                h31 firstTrack = (h31) ((List) obj1).get(0);
                h31 secondTrack = (h31) ((List) obj2).get(0);
                return firstTrack.c(secondTrack);
            case 5:
                Integer num = (Integer) obj1;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value
                if (num.intValue() == -1) {
                    if (num2.intValue() != -1) {
                        return -1;
                    }
                } else {
                    // When both values are -1, i keeps its initial 0 and they compare equal. A
                    // non-(-1) value against -1 gives 1. Otherwise the result is a plain
                    // difference, e.g. 3 vs 7 gives -4.
                    i = num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue();
                }
                return i;
            case 6:
                d31 firstEntry = (d31) ((List) obj1).get(0);
                d31 secondEntry = (d31) ((List) obj2).get(0);
                // Sorts ascending by q of each list's first element. An empty list throws
                // IndexOutOfBoundsException.
                return Integer.compare(firstEntry.q, secondEntry.q);
            case 7:
                List list = (List) obj1;
                List list2 = (List) obj2;
                // Feeds k31.c on the two lists' maxima under kind 9 into re0.f. Then it passes the
                // two list sizes, and the two maxima under kind 10 with a kind 10 comparator,
                // before e() yields the int. Collections.max throws NoSuchElementException for an
                // empty list.
                return re0.f(k31.c(
                                (k31) Collections.max(list, new MultiComparator((byte) 9)),
                                (k31) Collections.max(list2, new MultiComparator((byte) 9))))
                        .a(list.size(), list2.size())
                        .b(
                                (k31) Collections.max(list, new MultiComparator((byte) 10)),
                                (k31) Collections.max(list2, new MultiComparator((byte) 10)),
                                new MultiComparator((byte) 10))
                        .e();
            case 8:
                List list3 = (List) obj1;
                List list4 = (List) obj2;
                // Takes each list's maximum by natural ordering, so the elements must be mutually
                // comparable and the lists non-empty.
                return ((c31) Collections.max(list3)).c((c31) Collections.max(list4));
            case 9:
                return k31.c((k31) obj1, (k31) obj2);
            case 10:
                k31 info = (k31) obj1;
                k31 otherInfo = (k31) obj2;
                boolean firstFlag = info.p;
                boolean secondFlag = info.s;
                dc4 baseOrdering = l31.k;
                // Only the first argument's p and s flags decide the ordering. l31.k is used as is
                // when both flags are set, otherwise its a() variant.
                dc4 ordering = firstFlag && secondFlag ? baseOrdering : baseOrdering.a();
                info.q.getClass();
                te0 chain = te0.a.c(info.J, otherInfo.J).b(info.v, otherInfo.v, ordering);
                return (info.F && info.H ? chain.a(info.I, otherInfo.I) : chain)
                        .c(info.G, otherInfo.G)
                        .b(info.u, otherInfo.u, ordering)
                        .e();
            case 11:
                return ((jc2) obj1).a.compareTo(((jc2) obj2).a);
            case 12:
                return ((Number) ItemSorter.bucketFactory.l(obj1, obj2)).intValue();
            case 13:
                // Sorts ascending by a, using subtraction.
                return ((ga6) obj1).a - ((ga6) obj2).a;
            case 14:
                // Float.compare puts NaN above every other value and -0.0 below 0.0.
                return Float.compare(((ga6) obj1).c, ((ga6) obj2).c);
            case 15:
                we6 leftEntry = (we6) obj1;
                we6 rightEntry = (we6) obj2;
                int leftCount = leftEntry.b;
                int rightCount = rightEntry.b;
                // Sorts descending by b. Ties then go ascending by c, then by d.
                int compare2 = Integer.compare(rightCount, leftCount);
                if (compare2 == 0) {
                    int compareTo = leftEntry.c.compareTo(rightEntry.c);
                    compare2 = compareTo == 0 ? leftEntry.d.compareTo(rightEntry.d) : compareTo;
                    return compare2;
                }
                return compare2;
            case 16:
                we6 leftItem = (we6) obj1;
                we6 rightItem = (we6) obj2;
                int leftValue = leftItem.a;
                int rightValue = rightItem.a;
                // Sorts descending on every key: a, then c, then d, each compared right argument
                // against left.
                int compare3 = Integer.compare(rightValue, leftValue);
                if (compare3 == 0) {
                    int compareTo2 = rightItem.c.compareTo(leftItem.c);
                    compare3 = compareTo2 != 0 ? compareTo2 : rightItem.d.compareTo(leftItem.d);
                    return compare3;
                }
                return compare3;
            case 17:
                return Integer.compare(((do7) obj1).a.b, ((do7) obj2).a.b);
            default:
                // Reached for kind 18 and above. It sorts ascending by the long field b.
                return Long.compare(((co7) obj1).b, ((co7) obj2).b);
        }
    }
}
