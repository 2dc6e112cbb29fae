/*
 * The four layout phases, declared with lookahead measurement and placement before regular
 * measurement and placement.
 */
package unnamed;

public enum LayoutPhase {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

    LayoutPhase() {
    }
}
