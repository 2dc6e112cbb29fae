/*
 * Continuation for the static SyncScheduler.locateAvailableString: on resume it records the
 * result, sets the sign bit of label and calls that method again with nulls, false and itself as
 * its sixteen arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SyncBatchContinuation extends Continuation3 {
   public ArrayList collected;
   public SyncJob job;
   public boolean enabled;
   public long timestamp;
   public Object result;
   public int label;
   public ArrayList items;
   public SyncScope scope;
   public SyncTarget target;
   public SyncSource source;
   public SyncSettings settings;
   public SyncTracker tracker;
   public HashMap lookup;
   public HashMap secondaryLookup;
   public HashSet seen;
   public HashMap extraLookup;
   public SourceConfig sourceConfig;
   public List batch;

   public SyncBatchContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The call is static, so no owner object is stored here; the link back to the caller is the
      // completion passed to the constructor.
      return SyncScheduler.locateAvailableString(null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, this);
   }
}
