package unnamed;

public final class ef1 implements xe5 {
  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public final void b() {}

  /**
   * Every read sets buffer.m to 4 and returns -4; a() is always true.
   */
  @Override
  public final int e(
          y12 formatHolder, bz buffer, int readFlags) {
    buffer.m = 4;
    return -4;
  }

  @Override
  public final int u(long positionUs) {
    return 0;
  }
}
