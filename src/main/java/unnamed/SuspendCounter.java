package unnamed;

/**
 * A suspend lambda taking an int. It completes with true when that int is positive.
 */
public final class SuspendCounter extends qr6 implements x42 {
   public int count;
   public final byte variant;

   public SuspendCounter(int arity, an0 completion, byte variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object l(Object value, Object continuation) {
      byte variant = this.variant;
      id7 unit = id7.a;
      int intValue = ((Number)value).intValue();
      an0 completion = (an0)continuation;
      switch(variant) {
      case 0:
         // Both variants build a fresh instance for the argument, then run it with unit.
         return ((SuspendCounter)this.x(completion, intValue)).z(unit);
      default:
         return ((SuspendCounter)this.x(completion, intValue)).z(unit);
      }
   }

   @Override
   public final an0 x(an0 completion, Object value) {
      switch(this.variant) {
      case 0:
         // The new instance keeps the variant and stores the argument as count.
         SuspendCounter first = new SuspendCounter(2, completion, (byte)0);
         first.count = ((Number)value).intValue();
         return first;
      default:
         SuspendCounter second = new SuspendCounter(2, completion, (byte)1);
         second.count = ((Number)value).intValue();
         return second;
      }
   }

   @Override
   public final Object z(Object result) {
      byte variant = this.variant;
      boolean positive = false;
      int count = this.count;
      switch(variant) {
      case 0:
         wb7.a0(result);
         // Zero and negative counts give false.
         return count > 0 ? true : positive;
      default:
         wb7.a0(result);
         return count > 0 ? true : positive;
      }
   }
}
