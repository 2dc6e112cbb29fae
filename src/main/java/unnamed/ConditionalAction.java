package unnamed;

public final class ConditionalAction implements ValueSupplier2 {
   public final byte kind;
   public final ValueSupplier2 action;
   public final ContentState2 condition;

   public ConditionalAction(ValueSupplier2 action, MutableContentState condition, byte kind) {
      this.kind = kind;
      this.action = action;
      this.condition = condition;
   }

   /**
    * Both kinds behave the same: the action runs only while the condition reads false. A null
    * condition value throws when unboxed.
    */
   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         if (!(Boolean)this.condition.getValue()) {
            this.action.get();
         }

         return UnitValue.INSTANCE;
      default:
         if (!(Boolean)this.condition.getValue()) {
            this.action.get();
         }

         return UnitValue.INSTANCE;
      }
   }
}
