/*
 * Captures the arguments of one host.process call so that it can run later through get3. Each get3
 * call asks the queue for its current track type, takes the next DisplayNode of that type after
 * source, passes that node with the captured values to host.process, and returns Unit.
 */
package unnamed;

public final class DeferredCall3 implements ValueSupplier2 {

    public final NodeHost host;
    public final DisplayNode source;
    public final SampleSink queue;
    public final long startTimeMs;
    public final ResultBuffer format;
    public final int index;
    public final boolean resetBuffer;
    public final float playbackRate;
    public final boolean loopEnabled;

    public DeferredCall3(NodeHost host, DisplayNode source, SampleSink queue, long startTimeMs, ResultBuffer format, int index, boolean resetBuffer, float playbackRate, boolean loopEnabled) {
        this.host = host;
        this.source = source;
        this.queue = queue;
        this.startTimeMs = startTimeMs;
        this.format = format;
        this.index = index;
        this.resetBuffer = resetBuffer;
        this.playbackRate = playbackRate;
        this.loopEnabled = loopEnabled;
    }

    @Override
    public final Object get3() {
        int type = queue.getTrackType();
        DisplayNode connected = DisplayNodes.nextOfType(source, type);
        host.process(connected, queue, startTimeMs, format, index, resetBuffer, playbackRate, loopEnabled);
        return Unit.INSTANCE;
    }
}
