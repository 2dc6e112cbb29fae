/*
 * Defines fifteen static groups of five text-style tokens, filled once in the static initializer.
 * Each group holds a TextToken, a size and a fraction packed from doubles, a level packed from an
 * int, and a y02 shape value from PriorityDefaults. Every group shares the same TextToken, and
 * most groups reuse the previous group's shape by chaining, so changing one early assignment
 * changes many later groups. Only group 4 derives its fraction by negating another packed value
 * instead of building it directly.
 */
package unnamed;

public abstract class DimensionTokens {
  /**
   * Each group n is the five fields colorToken n, sizeToken n, levelToken n, fractionToken n and
   * shapeToken n, declared in that order; the static block assigns them in the same order.
   */
  public static final TextToken colorToken1;
  public static final long sizeToken1;
  public static final long levelToken1;
  public static final long fractionToken1;
  public static final y02 shapeToken1;
  public static final TextToken colorToken2;
  public static final long sizeToken2;
  public static final long levelToken2;
  public static final long fractionToken2;
  public static final y02 shapeToken2;
  public static final TextToken colorToken3;
  public static final long sizeToken3;
  public static final long levelToken3;
  public static final long fractionToken3;
  public static final y02 shapeToken3;
  public static final TextToken colorToken4;
  public static final long sizeToken4;
  public static final long levelToken4;
  public static final long fractionToken4;
  public static final y02 shapeToken4;
  public static final TextToken colorToken5;
  public static final long sizeToken5;
  public static final long levelToken5;
  public static final long fractionToken5;
  public static final y02 shapeToken5;
  public static final TextToken colorToken6;
  public static final long sizeToken6;
  public static final long levelToken6;
  public static final long fractionToken6;
  public static final y02 shapeToken6;
  public static final TextToken colorToken7;
  public static final long sizeToken7;
  public static final long levelToken7;
  public static final long fractionToken7;
  public static final y02 shapeToken7;
  public static final TextToken colorToken8;
  public static final long sizeToken8;
  public static final long levelToken8;
  public static final long fractionToken8;
  public static final y02 shapeToken8;
  public static final TextToken colorToken9;
  public static final long sizeToken9;
  public static final long levelToken9;
  public static final long fractionToken9;
  public static final y02 shapeToken9;
  public static final TextToken colorToken10;
  public static final long sizeToken10;
  public static final long levelToken10;
  public static final long fractionToken10;
  public static final y02 shapeToken10;
  public static final TextToken colorToken11;
  public static final long sizeToken11;
  public static final long levelToken11;
  public static final long fractionToken11;
  public static final y02 shapeToken11;
  public static final TextToken colorToken12;
  public static final long sizeToken12;
  public static final long levelToken12;
  public static final long fractionToken12;
  public static final y02 shapeToken12;
  public static final TextToken colorToken13;
  public static final long sizeToken13;
  public static final long levelToken13;
  public static final long fractionToken13;
  public static final y02 shapeToken13;
  public static final TextToken colorToken14;
  public static final long sizeToken14;
  public static final long levelToken14;
  public static final long fractionToken14;
  public static final y02 shapeToken14;
  public static final TextToken colorToken15;
  public static final long sizeToken15;
  public static final long levelToken15;
  public static final long fractionToken15;
  public static final y02 shapeToken15;

  static {
    y02 material3Colors2 = PriorityDefaults.defaultPriority;
    TextToken defaultTypography = SharedDefaults2.defaultResolver;
    // Every later colorToken copies its predecessor, so all fifteen hold
    // SharedDefaults2.defaultResolver.
    colorToken1 = defaultTypography;
    // Sizes and fractions go through InlineValueUtils.fromDouble while levels go through fromInt,
    // so a level of 16 and a size of 16.0 are built by different calls.
    sizeToken1 = InlineValueUtils.fromDouble(24.0d);
    levelToken1 = InlineValueUtils.fromInt(16);
    fractionToken1 = InlineValueUtils.fromDouble(0.5d);
    // The shape chain gives PriorityDefaults.fallbackPriority to groups 1 to 9 and 13, while
    // groups 10, 11, 12, 14 and 15 get defaultPriority; group 13 reaches back to group 9 and group
    // 14 to group 12, skipping their neighbours.
    shapeToken1 = PriorityDefaults.fallbackPriority;
    colorToken2 = colorToken1;
    sizeToken2 = InlineValueUtils.fromDouble(20.0d);
    levelToken2 = InlineValueUtils.fromInt(14);
    fractionToken2 = InlineValueUtils.fromDouble(0.2d);
    shapeToken2 = shapeToken1;
    colorToken3 = colorToken2;
    sizeToken3 = InlineValueUtils.fromDouble(16.0d);
    levelToken3 = InlineValueUtils.fromInt(12);
    fractionToken3 = InlineValueUtils.fromDouble(0.2d);
    shapeToken3 = shapeToken2;
    colorToken4 = colorToken3;
    sizeToken4 = InlineValueUtils.fromDouble(64.0d);
    levelToken4 = InlineValueUtils.fromInt(57);
    long tracking = InlineValueUtils.fromDouble(0.2d);
    // requireSpecified checks tracking before its parts are read. The mask keeps bits 32 to 39,
    // where the unit type lives, and packWithFloat pairs them with the negated float, so 0.2
    // becomes -0.2, the only negative fraction here.
    InlineValueUtils.requireSpecified(tracking);
    // Same unit type, negated value.
    fractionToken4 = InlineValueUtils.packWithFloat(tracking & 0xff00000000L, -PackedValues.valueOf(tracking));
    shapeToken4 = shapeToken3;
    colorToken5 = colorToken4;
    sizeToken5 = InlineValueUtils.fromDouble(52.0d);
    levelToken5 = InlineValueUtils.fromInt(45);
    // Groups 5 to 9 and group 13 all use a fraction of 0.0.
    fractionToken5 = InlineValueUtils.fromDouble(0.0d);
    shapeToken5 = shapeToken4;
    colorToken6 = colorToken5;
    sizeToken6 = InlineValueUtils.fromDouble(44.0d);
    levelToken6 = InlineValueUtils.fromInt(36);
    fractionToken6 = InlineValueUtils.fromDouble(0.0d);
    shapeToken6 = shapeToken5;
    colorToken7 = colorToken6;
    sizeToken7 = InlineValueUtils.fromDouble(40.0d);
    levelToken7 = InlineValueUtils.fromInt(32);
    fractionToken7 = InlineValueUtils.fromDouble(0.0d);
    shapeToken7 = shapeToken6;
    colorToken8 = colorToken7;
    sizeToken8 = InlineValueUtils.fromDouble(36.0d);
    levelToken8 = InlineValueUtils.fromInt(28);
    fractionToken8 = InlineValueUtils.fromDouble(0.0d);
    shapeToken8 = shapeToken7;
    colorToken9 = colorToken8;
    sizeToken9 = InlineValueUtils.fromDouble(32.0d);
    levelToken9 = InlineValueUtils.fromInt(24);
    fractionToken9 = InlineValueUtils.fromDouble(0.0d);
    shapeToken9 = shapeToken8;
    colorToken10 = colorToken9;
    sizeToken10 = InlineValueUtils.fromDouble(20.0d);
    levelToken10 = InlineValueUtils.fromInt(14);
    fractionToken10 = InlineValueUtils.fromDouble(0.1d);
    // From here the shape chain restarts at defaultPriority, so groups 10 to 12 differ from
    // earlier groups in shape even where size, level and fraction match.
    shapeToken10 = PriorityDefaults.defaultPriority;
    colorToken11 = colorToken10;
    sizeToken11 = InlineValueUtils.fromDouble(16.0d);
    levelToken11 = InlineValueUtils.fromInt(12);
    fractionToken11 = InlineValueUtils.fromDouble(0.5d);
    shapeToken11 = shapeToken10;
    colorToken12 = colorToken11;
    sizeToken12 = InlineValueUtils.fromDouble(16.0d);
    levelToken12 = InlineValueUtils.fromInt(11);
    fractionToken12 = InlineValueUtils.fromDouble(0.5d);
    shapeToken12 = shapeToken11;
    colorToken13 = colorToken12;
    sizeToken13 = InlineValueUtils.fromDouble(28.0d);
    levelToken13 = InlineValueUtils.fromInt(22);
    fractionToken13 = InlineValueUtils.fromDouble(0.0d);
    // Group 13 takes group 9's shape and group 14 takes group 12's, so each depends on those exact
    // earlier assignments staying as they are.
    shapeToken13 = shapeToken9;
    colorToken14 = colorToken13;
    sizeToken14 = InlineValueUtils.fromDouble(24.0d);
    levelToken14 = InlineValueUtils.fromInt(16);
    fractionToken14 = InlineValueUtils.fromDouble(0.2d);
    shapeToken14 = shapeToken12;
    colorToken15 = colorToken14;
    sizeToken15 = InlineValueUtils.fromDouble(20.0d);
    levelToken15 = InlineValueUtils.fromInt(14);
    fractionToken15 = InlineValueUtils.fromDouble(0.1d);
    shapeToken15 = shapeToken14;
  }
}
