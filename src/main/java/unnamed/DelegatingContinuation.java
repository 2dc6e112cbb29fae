package unnamed;

public final class DelegatingContinuation extends bn0 {
   public Object extra;
   public Object result;
   public int label;
   public final sw1 owner;

   public DelegatingContinuation(sw1 owner, an0 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result and sets the sign bit of label so that owner.q(null, this) resumes instead
    * of starting over.
    */
   @Override
   public final Object z(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.q(null, this);
   }
}
