package unnamed;

/**
 * The entry MiscUtils.createNamed returns after Diagnostics.b has checked its name. Nothing in the
 * app calls createNamed, so the entry carries no state.
 */
public final class DiagnosticsEntry {
    public DiagnosticsEntry() {
    }
}
