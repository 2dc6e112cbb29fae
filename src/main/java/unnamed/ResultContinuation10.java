/*
 * Resumption state for FtsIndexSyncHelper.sync. It keeps result, flags and a Continuation2 state,
 * and on resume calls sync again with null and itself.
 */
package unnamed;

public final class ResultContinuation10 extends Continuation3 {
   public Object result;
   public int flags;
   public Continuation2 state;
   public final FtsIndexSyncHelper owner;

   public ResultContinuation10(FtsIndexSyncHelper owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.sync(null, this);
   }
}
