/*
 * Continuation object for PlaybackUrlRepository.saveUrl, with host and scheme fields for values
 * kept across suspension. invokeSuspend stores the result, sets the top bit of resumeFlags, and
 * calls saveUrl again with null strings and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStreamCall extends ContinuationImpl {
   public Object cachedValue;
   public int resumeFlags;
   public String host;
   public String scheme;
   public final PlaybackUrlRepository owner;

   public ResumableStreamCall(PlaybackUrlRepository owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.cachedValue = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.saveUrl((String)null, (String)null, this);
   }
}
