/*
 * Adjusts an integer counter by 5, with the variant byte choosing one of three paths. Variant 0
 * calls launchAction with the value plus 5. Variant 1 and every other variant pass dr7.N a y61
 * task carrying the value minus 5 or plus 5, together with a scope taken from the target.
 */
package unnamed;

public final class AdjustCounterAction implements ValueSupplier2 {
   public final byte variant;
   public final AppIconViewModel target;
   public final ContentState2 counter;

   public AdjustCounterAction(AppIconViewModel target, ContentState2 counter, byte variant) {
      this.variant = variant;
      this.target = target;
      this.counter = counter;
   }

   @Override
   public final Object get3() {
      // Every branch returns this same id7.a value.
      id7 result = id7.a;
      ContentState2 counter = this.counter;
      AppIconViewModel target = this.target;
      switch (this.variant) {
         case 0:
            int current = ((Number)counter.getValue()).intValue();
            target.launchAction(current + 5);
            return result;
         case 1:
            byte kind = 0;
            int decreased = ((Number)counter.getValue()).intValue();
            dr7.N(ScopeProvider.a(target), null, null, new y61(target, decreased - 5, null, kind), 3);
            return result;
         default:
            int increased = ((Number)counter.getValue()).intValue();
            dr7.N(ScopeProvider.a(target), null, null, new y61(target, increased + 5, null, (byte)0), 3);
            return result;
      }
   }
}
