/*
 * Maps each segment key to its list position, start offset and length, with starts laid out as
 * running offsets in list order. The constructor checks the start index, then sums sizes to place
 * the segments: sizes 3, 5 and 2 start at 0, 3 and 8. resizeSegment changes one segment's length
 * and shifts each other segment that starts at or after it by the size difference. The remaining
 * fields are set up here for use elsewhere.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentIndex {
   public final ArrayList segments;
   public final int startIndex;
   public final MutableIndexMap index;
   public final ArrayList pending;
   public final SynchronizedLazy view;
   public int size;

   public SegmentIndex(int startIndex, ArrayList segments) {
      this.segments = segments;
      this.startIndex = startIndex;
      if (startIndex < 0) {
         // A negative start index is rejected through ArgumentErrors.raise.
         ArgumentErrors.raise("Invalid start index");
      }

      this.pending = new ArrayList();
      MutableIndexMap map = new MutableIndexMap();
      int offset = 0;
      int count = this.segments.size();

      for (int i = 0; i < count; i++) {
         SegmentSpec spec = (SegmentSpec)this.segments.get(i);
         int key = spec.key;
         int length = spec.size;
         // Offsets count from zero, not from startIndex, and each node records the list position,
         // offset and length.
         map.put(key, new SegmentNode(i, offset, length));
         offset += length;
      }

      this.index = map;
      this.view = new SynchronizedLazy(new SegmentCallbacks(this, (byte)0));
   }

   /**
    * Returns false for an unknown key and changes nothing; otherwise it updates the node and
    * returns true. Growing a segment at start 3 from 5 to 7 gives a delta of 2, so a segment at 8
    * moves to 10.
    */
   public final boolean resizeSegment(int key, int newSize) {
      IndexMap map = this.index;
      SegmentNode node = (SegmentNode)map.get(key);
      if (node != null) {
         int start = node.start;
         int delta = newSize - node.size;
         node.size = newSize;
         if (delta != 0) {
            // Walk every occupied slot of the map and shift the segments that start at or after this one.
            Object[] values = map.values;
            long[] control = map.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = control[group];
                  // A group whose control word fails this mask test is skipped whole, without
                  // visiting its slots.
                  if ((~(word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                     // The expression is 0 before the last group and 1 on it, so earlier groups
                     // scan 8 slots and the last group scans 7.
                     int slots = 8 - (~(group - lastGroup) >>> 31);
                     int slot = 0;

                     while (true) {
                        if (slot >= slots) {
                           // Only the last group has fewer than 8 slots, so finishing it ends the
                           // walk with true.
                           if (slots != 8) {
                              return true;
                           }
                           break;
                        }

                        // A low byte under 128 marks an occupied slot; the word shifts right one
                        // byte per slot to expose the next.
                        if ((word & 255L) < 128L) {
                           SegmentNode other = (SegmentNode)values[(group << 3) + slot];
                           int otherStart = other.start;
                           if (otherStart >= start && other != node) {
                              otherStart += delta;
                              // A shift that would move a start below zero is not applied.
                              if (otherStart >= 0) {
                                 other.start = otherStart;
                              }
                           }
                        }

                        word >>= 8;
                        slot++;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
