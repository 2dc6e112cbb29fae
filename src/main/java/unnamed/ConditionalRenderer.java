package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 renders with renderDefault and every other kind with renderAlternate.
 */
public final class ConditionalRenderer implements Function3 {
  public final byte kind;
  public final SubtitleLoader content;

  public ConditionalRenderer(SubtitleLoader loader, byte kind) {
    this.kind = kind;
    this.content = loader;
  }

  @Override
  public final Object invoke(Object modifier, Object c, Object flags) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    SubtitleLoader content = this.content;
    WeightModifiers scope = (WeightModifiers) modifier;
    Composer composer = (Composer) c;
    int changed = ((Integer) flags).intValue();
    switch (b) {
      case 0:
        // A null scope throws here.
        scope.getClass();
        // The second argument is false only when bit 0 is clear and bit 4 is set: changed=16 gives
        // false, 17 gives true.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
          FloatConstants.renderDefault(content, composer, 8);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      default:
        scope.getClass();
        if ((changed & 17) != 16 || !composer.getSkipping()) {
          FloatConstants.renderAlternate(content, composer, 8);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
    }
  }
}
