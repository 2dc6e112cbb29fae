/*
 * Calls f57.p with a stored action, key and flag byte, using the composer passed in; both branches
 * of id do the same and return id7.a.
 */
package unnamed;

public final class PairHandler implements x42 {
   public final String action;
   public final byte id;
   public final ValueSupplier2 key;
   public final byte param;

   public PairHandler(String action, ValueSupplier2 key, int param, byte id) {
      this.id = id;
      this.action = action;
      this.key = key;
      // Narrowed to its low 8 bits, so 257 is stored as 1.
      this.param = (byte) param;
   }

   @Override
   public final Object l(Object composer, Object changed) {
      byte id = this.id;
      id7 unit = id7.a;
      byte param = this.param;
      ValueSupplier2 key = this.key;
      String action = this.action;
      r52 currentComposer = (r52) composer;
      ((Integer) changed).getClass();
      switch (id) {
      case 0:
         // param | 1 sets the lowest bit, e.g. 6 becomes 7, before ContextChecks.changedFlags.
         f57.p(action, key, currentComposer, ContextChecks.changedFlags(param | 1));
         return unit;
      default:
         f57.p(action, key, currentComposer, ContextChecks.changedFlags(param | 1));
         return unit;
      }
   }
}
