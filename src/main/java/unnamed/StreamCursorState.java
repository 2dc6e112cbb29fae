/*
 * Mutable holder for a stream, an offset within it and a finished flag.
 */
package unnamed;

public final class StreamCursorState {
    public boolean finished;
    public IndirectPointerInputChange stream;
    public long offset;
}
