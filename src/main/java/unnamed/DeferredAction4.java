package unnamed;

public final class DeferredAction4 implements Callback {
  public final MpvPlayer host;
  public final int index;
  public final String label;
  public final long position;
  public final TrackOption source;

  public DeferredAction4(MpvPlayer player, int index, String label, long position, TrackOption track) {
    this.host = player;
    this.index = index;
    this.label = label;
    this.position = position;
    this.source = track;
  }

  /**
   * Hands the captured arguments to runOnMpv as an EntityLoader, then returns id7.a.
   */
  @Override
  public final Object call() {
    this.host.runOnMpv(new EntityLoader(this.host, this.index, this.label, this.position, this.source));
    return id7.a;
  }
}
