/*
 * Holds the suspended state of ThemeManager.load between resumptions: a metadata type and a label.
 * On resume it stores the result, sets the top bit of resumeState, and calls load again with null,
 * 0 and itself as the continuation.
 */
package unnamed;

import tv.own.owntv.core.metadata.MetadataType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataContinuation2 extends ContinuationImpl {
   public MetadataType metadataType;
   public int label;
   public Object result;
   public int resumeState;
   public final ThemeManager owner;

   public MetadataContinuation2(ThemeManager owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.load(null, 0, this);
   }
}
