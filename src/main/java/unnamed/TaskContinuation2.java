/*
 * Resumes a suspended AppDatabase.execute call: it keeps the resumed result, sets the sign bit of
 * state, and re-enters execute with a null first argument and itself.
 */
package unnamed;

public final class TaskContinuation2 extends Continuation3 {
   public Object result;
   public int state;
   public final AppDatabase owner;

   public TaskContinuation2(AppDatabase owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
