/*
 * Two-argument function that calls one of two composable renderers chosen by kind and always
 * returns Unit. Kinds 0 and 1, set by the five-argument constructor, read first and second as
 * Callback and Modifier2 and call ScopeWriter.compose. Any other kind, including the 2 set by the
 * four-argument constructor, reads them as Schema and LayoutScope and calls Dispatch.dispatch.
 */
package unnamed;

public final class SwitchingFunction implements Function2 {

   @Override
   public final Object invoke(Object p0, Object p1) {
    byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int count = this.count;
      Object second = this.second;
      Object first = this.first;
      boolean flag = this.flag;
    switch(kind) {
      case 0 -> {
         Callback callback = (Callback) first;
         Modifier2 modifier = (Modifier2) second;
         Composer r = (Composer) p0;
         ((Integer) p1).intValue();
         // count | 1 sets the lowest bit before ChangedFlags.update is applied: a count of 6
         // becomes 7, while 7 stays 7.
         ScopeWriter.compose(ChangedFlags.update(count | 1), callback, r, modifier, flag);
         return unit;

      }
      case 1 -> {
         Callback callback = (Callback) first;
         Modifier2 modifier = (Modifier2) second;
         Composer r = (Composer) p0;
         ((Integer) p1).intValue();
         ScopeWriter.compose(ChangedFlags.update(count | 1), callback, r, modifier, flag);
         return unit;
      }
      default -> {
         Schema schema = (Schema) first;
         LayoutScope scope = (LayoutScope) second;
         Composer r = (Composer) p0;
         ((Integer) p1).intValue();
         Dispatch.dispatch(flag, schema, scope, r, ChangedFlags.update(count | 1));
         return unit;
      }
    }
   }

    public final byte kind;
    public final Object first;
    public final Object second;
    public final int count;
    public final boolean flag;

   public SwitchingFunction(Callback callback, Modifier2 modifier, boolean flag, int count, byte kind) {
      this.kind = kind;
      this.first = callback;
      this.second = modifier;
      this.flag = flag;
      this.count = count;
   }

    /**
     * kind is fixed at 2, so invoke always takes the Dispatch.dispatch branch for objects built
     * here.
     */
    public SwitchingFunction(boolean flag, Schema schema, LayoutScope scope, int count) {
        this.kind = 2;
        this.flag = flag;
        this.first = schema;
        this.second = scope;
        this.count = count;
    }
}
