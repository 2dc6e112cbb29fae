/*
 * Comparator whose kind byte picks one of many orderings for items of different types, mostly
 * ascending by a time, priority, index or key field. Each case casts both arguments to the type it
 * expects, so a comparator built with one kind must only sort items of that type, or a
 * ClassCastException follows. Kinds above 21 fall through to comparing the keys of KeyedValue
 * items.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator2 implements Comparator {
   public final byte kind;

   public SortComparator2(byte kind) {
      this.kind = kind;
   }

   // The kind chosen at construction selects which field the two items are ordered by.
   @Override
   public final int compare(Object left, Object right) {
      switch (this.kind) {
         case 0: {
            Comparable rank = 2;
            return rank.compareTo(rank);
         }
         case 1:
            throw new ClassCastException();
         case 2:
            // File names are compared as given, so case matters here, unlike kinds 9 and 10.
            return ValueComparisons.compareValues(((File)left).getName(), ((File)right).getName());
         case 3:
            // The left time is boxed to Long and compared with the right one, giving ascending
            // time order without subtraction, so large gaps cannot overflow the int result.
            return Long.valueOf(((DatedEntry)left).time).compareTo(((DatedEntry)right).time);
         case 4:
            // Both map entries must have Integer keys, or the cast fails.
            return ValueComparisons.compareValues((Integer)((Map.Entry)left).getKey(), (Integer)((Map.Entry)right).getKey());
         case 5:
            return ValueComparisons.compareValues((Integer)((Map.Entry)left).getKey(), (Integer)((Map.Entry)right).getKey());
         case 6:
            return Integer.valueOf(((PriorityItem)left).priority).compareTo(((PriorityItem)right).priority);
         case 7:
            // The arguments are swapped here, so kind 7 sorts from highest to lowest priority, the
            // reverse of kinds 6 and 8.
            return Integer.valueOf(((PriorityItem)right).priority).compareTo(((PriorityItem)left).priority);
         case 8:
            return Integer.valueOf(((PriorityItem)left).priority).compareTo(((PriorityItem)right).priority);
         case 9: {
            String name = ((File)left).getName();
            // Locale.ROOT keeps lowercasing the same on every device language, so "B.txt" and
            // "a.txt" always sort with "a.txt" first.
            Locale locale = Locale.ROOT;
            String lowerName = name.toLowerCase(locale);
            String otherName = ((File)right).getName();
            String otherLowerName = otherName.toLowerCase(locale);
            return lowerName.compareTo(otherLowerName);
         }
         case 10: {
            String name = ((File)left).getName();
            Locale locale = Locale.ROOT;
            String lowerName = name.toLowerCase(locale);
            String otherName = ((File)right).getName();
            String otherLowerName = otherName.toLowerCase(locale);
            return lowerName.compareTo(otherLowerName);
         }
         case 11:
            return Long.valueOf(((TimestampedRecord)left).time).compareTo(((TimestampedRecord)right).time);
         case 12:
            return Long.valueOf(((SortableEvent)left).time).compareTo(((SortableEvent)right).time);
         case 13:
            return Long.valueOf(((ScheduledTask)left).time).compareTo(((ScheduledTask)right).time);
         case 14:
            return Long.valueOf(((HistoryEntry)left).time).compareTo(((HistoryEntry)right).time);
         case 15:
            return ValueComparisons.compareValues((Integer)((ValuePair)left).first, (Integer)((ValuePair)right).first);
         case 16:
            return ValueComparisons.compareValues(((KeyedItem)left).key, ((KeyedItem)right).key);
         case 17:
            return ValueComparisons.compareValues(((KeyedEntry)left).key, ((KeyedEntry)right).key);
         case 18:
            return Integer.valueOf(((OrderedItem)left).order).compareTo(((OrderedItem)right).order);
         case 19:
            return Integer.valueOf(((IndexedItem)left).index).compareTo(((IndexedItem)right).index);
         case 20:
            return Integer.valueOf(((IndexedItem)left).index).compareTo(((IndexedItem)right).index);
         case 21:
            return Long.valueOf(((LogEntry)left).time).compareTo(((LogEntry)right).time);
         default:
            return ValueComparisons.compareValues(((KeyedValue)left).key, ((KeyedValue)right).key);
      }
   }
}
