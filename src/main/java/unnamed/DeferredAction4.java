/*
 * Holds the arguments of a track reload so it can run later as a no-argument Kotlin function;
 * nothing reaches the player until invoke, and the same captured values are sent on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction4 implements Function0 {
  public final MpvPlayer host;
  public final int index;
  public final String label;
  public final long position;
  public final TrackOption source;

  /**
   * Arguments are only stored here; the TrackReloadCommand is built fresh on each invoke.
   */
  public DeferredAction4(MpvPlayer player, int index, String label, long position, TrackOption track) {
    this.host = player;
    this.index = index;
    this.label = label;
    this.position = position;
    this.source = track;
  }

  /**
   * Hands the captured arguments to runOnMpv as a TrackReloadCommand, then returns Unit.INSTANCE.
   */
  @Override
  public final Object invoke() {
    this.host.runOnMpv(new TrackReloadCommand(this.host, this.index, this.label, this.position, this.source));
    return Unit.INSTANCE;
  }
}
