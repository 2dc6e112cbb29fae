package unnamed;

public final class TwoArgAction implements x42 {
  public final int count;
  public final byte first;
  public final String label;
  public final byte last;
  public final Modifier3 scope;
  public final byte type;

  /**
   * The positions are narrowed to byte, so values outside -128 to 127 wrap.
   */
  public TwoArgAction(int count, Modifier3 modifier, String key, int position, int position2, byte type) {
    this.type = type;
    this.count = count;
    this.scope = modifier;
    this.label = key;
    this.first = (byte) position;
    this.last = (byte) position2;
  }

  /**
   * Both type values make the same call. The low bit of first is always set before packFlags.
   */
  @Override
  public final Object l(Object p1, Object p2) {
    byte b = this.type;
    id7 unit = id7.a;
    byte b2 = this.first;
    switch (b) {
      case 0:
        ((Number) p2).intValue();
        ProfileImages.ProfileImage(this.count, this.scope, this.label, (r52) p1, ContextChecks.packFlags(b2 | 1), this.last);
        return unit;
      default:
        ((Number) p2).intValue();
        ProfileImages.ProfileImage(this.count, this.scope, this.label, (r52) p1, ContextChecks.packFlags(b2 | 1), this.last);
        return unit;
    }
  }
}
