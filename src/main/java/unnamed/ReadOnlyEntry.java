/*
 * Map entry with a fixed key and value that rejects setValue. It also carries next and previous
 * links and a marked flag, which this class itself never reads.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, IterableMarker {
   public ReadOnlyEntry next;
   public ReadOnlyEntry previous;
   public boolean marked;
   public final EntryKey key;
   public final EntryValue value;

   public ReadOnlyEntry(EntryKey key, EntryValue value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         // Keys are compared with equals but values by reference, so two entries whose values are
         // equal but distinct objects are unequal.
         return !(object instanceof ReadOnlyEntry) ? false : this.key.equals(((ReadOnlyEntry)object).key) && this.value == ((ReadOnlyEntry)object).value;
      }
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      // The hash is key hash * 31 + value hash; a null key or value throws here.
      return this.key.hashCode() * 31 + this.value.hashCode();
   }

   @Override
   public Object setValue(Object object) {
      // Any write attempt throws, whatever value is given.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public String toString() {
      EntryKey entryKey = this.key;
      EntryValue entryValue = this.value;
      StringBuilder builder = new StringBuilder("Entry(key=");
      builder.append(entryKey);
      builder.append(", value=");
      builder.append(entryValue);
      builder.append(")");
      return builder.toString();
   }
}
