package unnamed;

/**
 * Each session owns a fresh 64-sized buffer. The three flags all start false.
 */
public final class StreamSession {
    public final k50 buffer = new k50(64, new byte[64]);
    public final ee1 source;
    public final t27 sink;
    public boolean paused;
    public boolean closed;
    public boolean finished;

    public StreamSession(ee1 source, t27 sink) {
        this.source = source;
        this.sink = sink;
    }
}
