/*
 * Function2 that re-invokes one of three composable renderers with arguments captured at
 * construction. Each constructor fixes kind at 0, 1 or 2 and spreads its five values over the
 * generic first to fifth slots. invoke casts the slots back in the matching order and calls
 * Engine.render, DelayUtils.showSearchBar or ShellFlowCombiner.browseModeRow. The changed bits are
 * kept in a short and the defaults in a byte, and both are passed on with bit 1 of changed forced
 * on.
 */
package unnamed;

import java.util.Set;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.BrowseMode;

public final class ComposeRenderer2 implements Function2 {
   public final byte kind;
   public final Object second;
   public final Object first;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * Only the low 16 bits of the changed argument survive this cast, and invoke reads them back as
    * unsigned.
    */
   public final short changedBits;
   public final byte defaultsBits;

   /**
    * placeholder goes into third and modifier into fourth, so the slot order differs from the
    * argument order; case 1 reads them back the same way.
    */
   public ComposeRenderer2(String query, Action onQueryChange, Modifier3 modifier, String placeholder, GlassSurface surface, int changed, int defaults) {
      this.first = query;
      this.second = onQueryChange;
      this.fourth = modifier;
      this.third = placeholder;
      this.fifth = surface;
      this.changedBits = (short)changed;
      this.defaultsBits = (byte)defaults;
      this.kind = 1;
   }

   public ComposeRenderer2(ValueSupplier2 first, ValueSupplier2 second, ValueSupplier2 third, Modifier3 modifier, ValueSupplier2 fifth, int changed, int defaults) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = modifier;
      this.fifth = fifth;
      this.changedBits = (short)changed;
      this.defaultsBits = (byte)defaults;
      this.kind = 0;
   }

   /**
    * In this form supplier goes to first, label to second, mode to third, items to fourth and
    * onAction to fifth, which is the order the default branch reads them back in.
    */
   public ComposeRenderer2(String label, BrowseMode mode, Action onAction, ValueSupplier2 supplier, Set items, int changed, int defaults) {
      this.second = label;
      this.third = mode;
      this.fifth = onAction;
      this.first = supplier;
      this.fourth = items;
      this.changedBits = (short)changed;
      this.defaultsBits = (byte)defaults;
      this.kind = 2;
   }

   @Override
   public final Object invoke(Object composer, Object changedArgument) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Masked back to 16 bits: the fifth argument's stability bit 15 would sign-extend.
      int changedBits = this.changedBits & 0xFFFF;
      Object fourth = this.fourth;
      Object first = this.first;
      Object fifth = this.fifth;
      Object third = this.third;
      Object second = this.second;
      switch (kind) {
         case 0:
            Engine.render((ValueSupplier2)first, (ValueSupplier2)second, (ValueSupplier2)third, (Modifier3)fourth, (ValueSupplier2)fifth, (Composer)composer, ContextChecks.updateChangedFlags(changedBits | 1), this.defaultsBits);
            break;
         case 1:
            DelayUtils.showSearchBar((String)first, (Action)second, (Modifier3)fourth, (String)third, (GlassSurface)fifth, (Composer)composer, ContextChecks.updateChangedFlags(changedBits | 1), this.defaultsBits);
            break;
         default:
            ShellFlowCombiner.browseModeRow((String)second, (BrowseMode)third, (Action)fifth, (ValueSupplier2)first, (Set)fourth, (Composer)composer, ContextChecks.updateChangedFlags(changedBits | 1), this.defaultsBits);
      }

      return unit;
   }
}
