/*
 * Function2 body that calls ProfileImages.ProfileImage with a captured count, modifier and label,
 * passing p1 as the Composer. Both values of type take the same path, first becomes changed flags
 * after its low bit is set, and last is passed as the final argument. p2 must be a Number although
 * its value is unused.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoArgAction implements Function2 {
  public final int count;
  public final byte first;
  public final String label;
  public final byte last;
  public final Modifier scope;
  public final byte type;

  public TwoArgAction(int count, Modifier modifier, String key, int position, int position2, byte type) {
    this.type = type;
    this.count = count;
    this.scope = modifier;
    this.label = key;
    // Both positions are narrowed to a byte, so values outside -128 to 127 wrap: 300 is stored as
    // 44.
    this.first = (byte) position;
    this.last = (byte) position2;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte b = this.type;
    Unit unit = Unit.INSTANCE;
    byte b2 = this.first;
    switch (b) {
      case 0:
        ((Number) p2).intValue();
        // Setting bit 0 of first before updateChangedFlags means bit 0 always reaches ProfileImage
        // set.
        ProfileImages.ProfileImage(this.count, this.scope, this.label, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b2 | 1), this.last);
        return unit;
      default:
        ((Number) p2).intValue();
        ProfileImages.ProfileImage(this.count, this.scope, this.label, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b2 | 1), this.last);
        return unit;
    }
  }
}
