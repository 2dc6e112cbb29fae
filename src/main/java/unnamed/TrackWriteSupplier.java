/*
 * Captures the arguments of one TrackWriter.writeTrack call and performs that call when get3 runs,
 * returning Unit.INSTANCE.
 */
package unnamed;

public final class TrackWriteSupplier implements ValueSupplier2 {

  public final TrackWriter writer;
  public final DisplayNode node;
  public final SampleSink sink;
  public final long timeUs;
  public final SampleBuffer buffer;
  public final int priority;
  public final boolean dropOld;
  public final float scale;

  public TrackWriteSupplier(
      TrackWriter writer,
      DisplayNode node,
      SampleSink sink,
      long timeUs,
      SampleBuffer buffer,
      int priority,
      boolean dropOld,
      float scale) {
    this.writer = writer;
    this.node = node;
    this.sink = sink;
    this.timeUs = timeUs;
    this.buffer = buffer;
    this.priority = priority;
    this.dropOld = dropOld;
    this.scale = scale;
  }

  @Override
  public final Object get3() {
    SampleSink sink = this.sink;
    // The sink's count is read when get3 runs, not at construction, and picks the node passed to
    // writeTrack; the final argument is always false.
    int count = sink.getCount();
    DisplayNode resolved = BuildersKt.resolveNode(node, count);
    writer.writeTrack(resolved, sink, timeUs, buffer, priority, dropOld, scale, false);
    return Unit.INSTANCE;
  }

}
