/*
 * Holds the resume state for a suspending call to SubtitleService.load and re-enters load with
 * this continuation each time it resumes.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final SubtitleService owner;

   public CoroutineContinuation(SubtitleService owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return this.owner.load(0L, this, null, null);
   }
}
