/*
 * Holds a clock, a format holder, a scale and a timestamp that starts at wk0.b(0, 0, 0, 0, 15).
 */
package unnamed;

public final class PointerState {
    public final p8 clock;
    public y12 formatHolder;
    public float scale;
    public long timestamp;

    public PointerState(p8 clock) {
        this.clock = clock;
        this.timestamp = wk0.b(0, 0, 0, 0, 15);
    }
}
