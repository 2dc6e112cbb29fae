/*
 * Zero-argument task that runs FlowUtils.process over the captured items, item handler, batch
 * size, timestamp source and result tracker. classId 0 and any other classId differ only in the
 * final argument: -1 for case 0 and 1 otherwise.
 */
package unnamed;

import java.util.List;

public final class PrioritizedTask implements h42 {
   /**
    * 0 selects the -1 variant; any other value selects the 1 variant.
    */
   public final byte $r8$classId;
   public final List $items;
   public final j42 $processItem;
   public final int $batchSize;
   public final FloatSource $getTimestamp;
   public final ActiveSlotTracker $result;

   public PrioritizedTask(List items, j42 processItem, int batchSize, FloatSource getTimestamp, ActiveSlotTracker result, byte classId) {
      this.$r8$classId = classId;
      this.$items = items;
      this.$processItem = processItem;
      this.$batchSize = batchSize;
      this.$getTimestamp = getTimestamp;
      this.$result = result;
   }

   @Override
   public final Object a() {
      byte classId = this.$r8$classId;
      id7 unit = id7.a;
      switch (classId) {
         case 0: {
            ActiveSlotTracker result = this.$result;
            // Same call as the default case except for the trailing -1.
            FlowUtils.process(this.$items, this.$processItem, this.$batchSize, this.$getTimestamp, result, -1);
            return unit;
         }
         default: {
            ActiveSlotTracker result = this.$result;
            FlowUtils.process(this.$items, this.$processItem, this.$batchSize, this.$getTimestamp, result, 1);
            return unit;
         }
      }
   }
}
