package unnamed;

/**
 * Receives the work id and whether that work has finished.
 */
public interface StateChangeListener {
    void onStateChanged(WorkGenerationId running, boolean workFinished);
}
