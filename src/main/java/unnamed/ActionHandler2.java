/*
 * Runs one of two channel displays, picked by a stored variant byte. l casts its first argument to
 * the composer. Variants 0, 1 and 2 all call EmptyState3.showChannel with ContextChecks.j0(1), and
 * any other value calls showChannelDetails with j0(49). Every branch returns id7.a.
 */
package unnamed;

public final class ActionHandler2 implements x42 {
   public final byte variant;
   public final ChannelEntity target;

   public ActionHandler2(ChannelEntity target, int flags, byte variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object l(Object a, Object b) {
      r52 composer = (r52)a;
      switch(this.variant) {
         case 0:
            EmptyState3.showChannel(this.target, composer, ContextChecks.j0(1));
            return id7.a;
         case 1:
            EmptyState3.showChannel(this.target, composer, ContextChecks.j0(1));
            return id7.a;
         case 2:
            EmptyState3.showChannel(this.target, composer, ContextChecks.j0(1));
            return id7.a;
         default:
            EmptyState3.showChannelDetails(this.target, composer, ContextChecks.j0(49));
            return id7.a;
      }
   }
}
