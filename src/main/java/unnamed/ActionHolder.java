/*
 * Wraps a single Marker so that it can be passed around as an ActionHandle.
 */
package unnamed;

public final class ActionHolder implements ActionHandle {
    public final Marker marker;

    public ActionHolder(Marker marker) {
        this.marker = marker;
    }
}
