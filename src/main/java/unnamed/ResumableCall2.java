/*
 * Continuation object for MediaRepository.replaceItems, holding fields that carry values across
 * suspension. invokeSuspend stores the result, sets the top bit of resumeFlags, and calls
 * replaceItems again with 0L and nulls, passing itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
   public Object savedInput;
   public int resumeFlags;
   public MediaRepository buffers;
   public ArrayList pending;
   public long savedOffset;
   public final MediaRepository owner;

   public ResumableCall2(MediaRepository repository, Continuation continuation) {
      super(continuation);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.savedInput = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.replaceItems(0L, null, null, (ArrayList)null, this);
   }
}
