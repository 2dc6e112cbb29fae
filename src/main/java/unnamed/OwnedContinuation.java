package unnamed;

/**
 * Continuation for FlowBlock.execute. z stores the result, flags a resume and re-enters execute.
 */
public final class OwnedContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final FlowBlock chain;

   public OwnedContinuation(FlowBlock chain, an0 completion) {
      super(completion);
      this.chain = chain;
   }

   @Override
   public final Object z(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return this.chain.execute(null, this);
   }
}
