/*
 * A set stored in two parallel arrays, hashes and values, of which only the first size slots are
 * in use. Every lookup goes through CursorColumns.indexOf, whose negative result holds the insert
 * slot as its bitwise complement. add opens a slot by shifting later entries right, and removeAt
 * closes the gap by shifting them left. Capacity grows in steps when full and shrinks when under a
 * third is used. add, addAll and removeAt compare size before and after their copies and call
 * Logger2.throwConcurrentModification on a mismatch.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashArraySet implements Collection, Set, ScopedMarker, ScopedCallback {
   public int size;
   /**
    * Starts on the shared empty arrays, so a set built without capacity allocates nothing until
    * its first add.
    */
   public int[] hashes = ContextChecks.EMPTY_INTS;
   public Object[] values = ContextChecks.EMPTY_OBJECTS;

   /**
    * Returns only the used slots, 0 to size-1.
    */
   public Object[] toArray() {
      return CipherUtils.copyOfRange(this.values, 0, this.size);
   }

   /**
    * A capacity of zero or less keeps the shared empty arrays rather than throwing.
    */
   public HashArraySet(int initialCapacity) {
      if (initialCapacity > 0) {
         this.hashes = new int[initialCapacity];
         this.values = new Object[initialCapacity];
      }

   }

   public final Object removeAt(int index) {
      int oldSize = this.size;
      Object[] oldValues = this.values;
      Object oldValue = oldValues[index];
      // Removing the only element resets the set through clear instead of shifting.
      if (oldSize <= 1) {
         this.clear();
         return oldValue;
      }

      int newSize = oldSize - 1;
      int[] oldHashes = this.hashes;
      // The shrink target is 8 slots, or 1.5 times the old size when that size is above 8. For
      // example, 30 elements in a 96-slot array (30 < 32) are moved into 45 slots.
      int newCapacity = 8;
      // Shrink the backing arrays once they are less than a third full.
      if (oldHashes.length > 8 && oldSize < oldHashes.length / 3) {
         if (oldSize > 8) {
            newCapacity = oldSize + (oldSize >> 1);
         }

         int[] newHashes = this.hashes = new int[newCapacity];
         this.values = new Object[newCapacity];
         // Slots before index keep their place; slots after it move one step left into the new
         // arrays, which drops the removed element.
         if (index > 0) {
            CipherUtils.copyInts(0, index, 6, oldHashes, newHashes);
            CipherUtils.copyObjects(0, index, 6, oldValues, this.values);
         }

         if (index < newSize) {
            int[] currentHashes = this.hashes;
            int next = index + 1;
            CipherUtils.copyIntsInto(index, next, oldSize, oldHashes, currentHashes);
            CipherUtils.copyObjectsInto(index, next, oldSize, oldValues, this.values);
         }
      } else {
         // Without shrinking, later slots shift left in place. The freed last value slot is nulled
         // so the array no longer refers to that object.
         if (index < newSize) {
            int next = index + 1;
            CipherUtils.copyIntsInto(index, next, oldSize, oldHashes, oldHashes);
            Object[] currentValues = this.values;
            CipherUtils.copyObjectsInto(index, next, oldSize, currentValues, currentValues);
         }

         this.values[newSize] = null;
      }

      // If size changed during the copy, size is left as found and the call ends in
      // throwConcurrentModification.
      if (oldSize == this.size) {
         this.size = newSize;
         return oldValue;
      }

      Logger2.throwConcurrentModification();
      return null;
   }

   public boolean add(Object element) {
      int oldSize = this.size;
      int index;
      int hash;
      if (element == null) {
         index = CursorColumns.indexOf(this, null, 0);
         hash = 0;
      } else {
         // Null is stored with hash 0, the same hash as any element whose hashCode is 0.
         hash = element.hashCode();
         index = CursorColumns.indexOf(this, element, hash);
      }

      // A non-negative index means the element is already present, so the set is unchanged and
      // false is returned.
      if (index >= 0) {
         return false;
      }

      // Recovers the insert slot from the complement; for example, -3 becomes slot 2.
      index = ~index;
      int[] oldHashes = this.hashes;
      if (oldSize >= oldHashes.length) {
         // The new capacity is 4 below 4 elements and 8 for 4 to 7 elements, then 1.5 times the
         // size. For example, a full set of 8 grows to 12, and a full set of 12 grows to 18.
         int newCapacity = 8;
         if (oldSize >= 8) {
            newCapacity = oldSize + (oldSize >> 1);
         } else if (oldSize < 4) {
            newCapacity = 4;
         }

         Object[] oldValues = this.values;
         int[] newHashes = new int[newCapacity];
         this.hashes = newHashes;
         this.values = new Object[newCapacity];
         // The size check runs after allocating and before copying the old entries into the new
         // arrays.
         if (oldSize != this.size) {
            Logger2.throwConcurrentModification();
            return false;
         }

         if (newHashes.length != 0) {
            CipherUtils.copyInts(0, oldHashes.length, 6, oldHashes, newHashes);
            CipherUtils.copyObjects(0, oldValues.length, 6, oldValues, this.values);
         }
      }

      // Inserting before the end shifts slots index to size-1 one step right to free the slot.
      if (index < oldSize) {
         int[] currentHashes = this.hashes;
         int next = index + 1;
         CipherUtils.copyIntsInto(next, index, oldSize, currentHashes, currentHashes);
         Object[] currentValues = this.values;
         CipherUtils.copyObjectsInto(next, index, oldSize, currentValues, currentValues);
      }

      int currentSize = this.size;
      if (oldSize == currentSize) {
         int[] currentHashes = this.hashes;
         // The index is checked against capacity before writing, as a last guard.
         if (index < currentHashes.length) {
            currentHashes[index] = hash;
            this.values[index] = element;
            this.size = currentSize + 1;
            return true;
         }
      }

      Logger2.throwConcurrentModification();
      return false;
   }

   /**
    * Grows once to exactly size plus the incoming count, so the adds below need no reallocation.
    * Duplicates among the incoming elements leave that extra space unused.
    */
   public boolean addAll(Collection elements) {
      int endSize = this.size;
      endSize += elements.size();
      int oldSize = this.size;
      int[] oldHashes = this.hashes;
      if (oldHashes.length < endSize) {
         Object[] oldValues = this.values;
         int[] newHashes = this.hashes = new int[endSize];
         this.values = new Object[endSize];
         if (oldSize > 0) {
            CipherUtils.copyInts(0, oldSize, 6, oldHashes, newHashes);
            CipherUtils.copyObjects(0, this.size, 6, oldValues, this.values);
         }
      }

      if (this.size == oldSize) {
         boolean changed = false;
         for (Object element : elements) {
            // Each element goes through add, so duplicates are skipped, and the result is true if
            // at least one add succeeded.
            changed |= this.add(element);
         }

         return changed;
      }

      Logger2.throwConcurrentModification();
      return false;
   }

   /**
    * On an empty set the current arrays and their capacity stay; a non-empty set drops to the
    * shared empty arrays.
    */
   public void clear() {
      if (this.size() != 0) {
         this.hashes = ContextChecks.EMPTY_INTS;
         this.values = ContextChecks.EMPTY_OBJECTS;
         this.size = 0;
      }

      if (this.size() != 0) {
         Logger2.throwConcurrentModification();
      }

   }

   public boolean contains(Object element) {
      int index;
      if (element == null) {
         index = CursorColumns.indexOf(this, null, 0);
      } else {
         index = CursorColumns.indexOf(this, element, element.hashCode());
      }

      return index >= 0;
   }

   public boolean containsAll(Collection elements) {

      for (Object element : elements) {
         if (!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Equal to any Set of the same size that contains every element here. NullPointerException or
    * ClassCastException from the other set's contains counts as unequal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof Set) {
         if (this.size != ((Set)other).size()) {
            return false;
         }

         try {
            int count = this.size;
            for (int i = 0; i < count; ++i) {
               Object element = this.values[i];
               if (!((Set)other).contains(element)) {
                  return false;
               }
            }

            return true;
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      }

      return false;
   }

   /**
    * Sums the stored hashes. Since null is stored as 0, this equals the Set rule of summing
    * element hash codes.
    */
   public int hashCode() {
      int[] currentHashes = this.hashes;
      int count = this.size;
      int result = 0;

      for (int i = 0; i < count; ++i) {
         result += currentHashes[i];
      }

      return result;
   }

   public boolean isEmpty() {
      return this.size <= 0;
   }

   public Iterator iterator() {
      return new ArraySetIterator(this);
   }

   public boolean remove(Object element) {
      int index;
      if (element == null) {
         index = CursorColumns.indexOf(this, null, 0);
      } else {
         index = CursorColumns.indexOf(this, element, element.hashCode());
      }

      if (index >= 0) {
         this.removeAt(index);
         return true;
      }

      return false;
   }

   public boolean removeAll(Collection elements) {
      boolean changed = false;

      for (Object element : elements) {
         changed |= this.remove(element);
      }

      return changed;
   }

   /**
    * Walks from the last slot down, so the left shift in removeAt only moves slots already
    * visited.
    */
   public boolean retainAll(Collection elements) {

      boolean changed = false;

      for (int i = this.size - 1; -1 < i; --i) {
         if (!ListUtils.containsItem((Iterable)elements, this.values[i])) {
            this.removeAt(i);
            changed = true;
         }
      }

      return changed;
   }

   public int size() {
      return this.size;
   }

   public Object[] toArray(Object[] array) {
      Object[] result = Collections3.arrayOf(this.size, array);
      Object[] currentValues = this.values;
      CipherUtils.copyObjectsInto(0, 0, this.size, currentValues, result);
      return result;
   }

   /**
    * Reserves about 14 characters per element. An element that is this set itself prints as "(this
    * Set)" instead of recursing.
    */
   public String toString() {
      if (this.isEmpty()) {
         return "{}";
      }

      StringBuilder builder = new StringBuilder(this.size * 14);
      builder.append('{');
      int count = this.size;

      for (int i = 0; i < count; ++i) {
         if (i > 0) {
            builder.append(", ");
         }

         Object element = this.values[i];
         if (element != this) {
            builder.append(element);
         } else {
            builder.append("(this Set)");
         }
      }

      return builder.append('}').toString();
   }
}
