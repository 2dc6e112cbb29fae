package unnamed;

public final class SeekTable implements jj5 {

  public final fg3 positions;
  public final fg3 timesUs;
  public long durationUs;

  public SeekTable(long durationUs, long[] positions, long[] timesUs) {
    // positions and timesUs must have the same length, because entry i of one pairs with entry i
    // of the other.
    by4.G(positions.length == timesUs.length);
    int points = timesUs.length;
    if (points > 0 && timesUs[0] > 0L) {
      // The first point lies after time zero, so a point at the start is put in front.
      int length = points + 1;
      this.positions = new fg3(length);
      this.timesUs = new fg3(length);
      this.positions.a(0L);
      this.timesUs.a(0L);
    } else {
      this.positions = new fg3(points);
      this.timesUs = new fg3(points);
    }
    // Input points go after any leading zero point. For example, times {500, 900} are stored as
    // {0, 500, 900}.
    this.positions.b(positions);
    this.timesUs.b(timesUs);
    this.durationUs = durationUs;
  }

  @Override
  public boolean d() {
    return timesUs.b > 0;
  }

  @Override
  public ij5 e(long timeUs) {
    // An empty table has no real point to return, so both sides are lj5.c.
    if (timesUs.b == 0) {
      return new ij5(lj5.c, lj5.c);
    } else {
      int targetIndex = vg7.c(timesUs, timeUs);
      long foundTimeUs = timesUs.e(targetIndex);
      long foundPosition = positions.e(targetIndex);
      lj5 sp = new lj5(foundTimeUs, foundPosition);
      // An exact hit, or the last entry, has no following point, so the same point is returned
      // twice. Otherwise index + 1 always exists.
      if (foundTimeUs == timeUs || targetIndex == timesUs.b - 1) {
        return new ij5(sp, sp);
      } else {
        long secondTimeUs = timesUs.e(targetIndex + 1);
        long secondPosition = positions.e(targetIndex + 1);
        return new ij5(sp, new lj5(secondTimeUs, secondPosition));
      }
    }
  }

  @Override
  public long g() {
    return durationUs;
  }
}
