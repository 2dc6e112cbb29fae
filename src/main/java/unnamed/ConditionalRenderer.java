/*
 * Composable lambda body that renders a SubtitleLoader; kind 0 renders it through
 * FloatConstants.renderDefault and every other kind through renderAlternate, both with a fixed
 * flag of 8, and each branch returns id7.a.
 */
package unnamed;

public final class ConditionalRenderer implements y42 {
  public final byte kind;
  public final SubtitleLoader content;

  public ConditionalRenderer(SubtitleLoader loader, byte kind) {
    this.kind = kind;
    this.content = loader;
  }

  @Override
  public final Object k(Object modifier, Object c, Object flags) {
    byte b = this.kind;
    id7 unit = id7.a;
    SubtitleLoader content = this.content;
    WeightModifiers scope = (WeightModifiers) modifier;
    r52 composer = (r52) c;
    int changed = ((Integer) flags).intValue();
    switch (b) {
      case 0:
        scope.getClass();
        // The second argument is true unless bits 0 and 4 of changed are exactly 16; with changed
        // 16 it is false. When composer.R says no, composer.U runs in place of rendering.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
          FloatConstants.renderDefault(content, composer, 8);
        } else {
          composer.U();
        }
        return unit;
      default:
        scope.getClass();
        if (composer.R(changed & 1, (changed & 17) != 16)) {
          FloatConstants.renderAlternate(content, composer, 8);
        } else {
          composer.U();
        }
        return unit;
    }
  }
}
