/*
 * Function2 that forwards a call to one of two TopBarComponents functions, chosen by kind: 0 shows
 * the search pill for a ValueSupplier2 target, and any other kind shows the weather. Both pass the
 * stored flag and the stored changed bits with bit 1 forced on through
 * ContextChecks.updateChangedFlags, and both ignore changedArgument.
 */
package unnamed;

public final class ComposableInvoker implements Function2 {
   public final byte kind;
   public final Object target;
   public final boolean flag;
   public final int changed;

   public ComposableInvoker(Object target, boolean flag, int changed, byte kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArgument) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changedBits = this.changed;
      boolean flag = this.flag;
      Object target = this.target;
      switch (kind) {
         case 0:
            ValueSupplier2 enabled = (ValueSupplier2)target;
            TopBarComponents.showSearchPill(ContextChecks.updateChangedFlags(changedBits | 1), enabled, (Composer)composer, flag);
            return unit;
         default:
            WeatherInfo weather = (WeatherInfo)target;
            TopBarComponents.showWeather(weather, flag, (Composer)composer, ContextChecks.updateChangedFlags(changedBits | 1));
            return unit;
      }
   }
}
