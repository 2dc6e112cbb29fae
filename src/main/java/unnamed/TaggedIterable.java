/*
 * Sequence source whose iterator depends on kind: 0 wraps this in a SourceIterator, 1 builds one
 * from a Function2, 2 returns the stored Iterator itself, and any other kind wraps the stored
 * CharSequence in CharSequenceIterator2.
 */
package unnamed;

import java.util.Iterator;

public final class TaggedIterable implements SequenceSource {
   public final byte kind;
   public final Object source;

   public TaggedIterable(Object obj, byte b) {
      this.kind = b;
      this.source = obj;
   }

   @Override
   public final Iterator iterator() {
      byte b = this.kind;
      Object obj = this.source;
      switch (b) {
         case 0:
            return new SourceIterator(this);
         case 1:
            return SourceInfo.iteratorOf((Function2)obj);
         case 2:
            // The same stored iterator is returned on every call, so this kind can be walked only
            // once.
            return (Iterator)obj;
         default:
            return new CharSequenceIterator2((CharSequence)obj);
      }
   }
}
