package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.Set;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.BrowseMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * One class for three composable calls; each constructor fills the fields in its own order, so the
 * casts in invoke must stay in step with it.
 */
public final class ComposeRenderer2 implements Function2 {
   public final byte kind;
   public final Object second;
   public final Object first;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final short changedBits;
   public final byte defaultsBits;

   public ComposeRenderer2(String query, Function1 onQueryChange, Modifier modifier, String placeholder, GlassSurface surface, int changed, int defaults) {
      this.first = query;
      this.second = onQueryChange;
      this.fourth = modifier;
      this.third = placeholder;
      this.fifth = surface;
      // Stored narrowed, so changed keeps only its low 16 bits and defaults its low 8.
      this.changedBits = (short)changed;
      this.defaultsBits = (byte)defaults;
      this.kind = 1;
   }

   public ComposeRenderer2(Function0 first, Function0 second, Function0 third, Modifier modifier, Function0 fifth, int changed, int defaults) {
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
    * Here label goes to second, the supplier to first and items to fourth, unlike the other
    * constructors.
    */
   public ComposeRenderer2(String label, BrowseMode mode, Function1 onAction, Function0 supplier, Set items, int changed, int defaults) {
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
      short changedBits = this.changedBits;
      Object fourth = this.fourth;
      Object first = this.first;
      Object fifth = this.fifth;
      Object third = this.third;
      Object second = this.second;
      switch (kind) {
         case 0:
            // Each call sets the low bit of the changed mask and passes the stored defaults mask
            // unchanged.
            Engine.render((Function0)first, (Function0)second, (Function0)third, (Modifier)fourth, (Function0)fifth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.defaultsBits);
            break;
         case 1:
            DelayUtils.showSearchBar((String)first, (Function1)second, (Modifier)fourth, (String)third, (GlassSurface)fifth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.defaultsBits);
            break;
         default:
            ShellFlowCombiner.browseModeRow((String)second, (BrowseMode)third, (Function1)fifth, (Function0)first, (Set)fourth, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.defaultsBits);
      }

      return unit;
   }
}
