/*
 * Resumption state for AppDatabase.loadProviders. It stores the resumed value, sets the sign bit
 * of flags and calls again with false.
 */
package unnamed;

public final class ProviderContinuation extends Continuation3 {
   public Object result;
   public int flags;
   public final AppDatabase owner;

   public ProviderContinuation(AppDatabase owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.loadProviders(false, this);
   }
}
