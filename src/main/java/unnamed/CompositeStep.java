/*
 * Fans one result sink out to a fixed array of child steps.
 */
package unnamed;

public final class CompositeStep implements ResultStep {
    public final ResultStep[] children;

    public CompositeStep(ResultStep[] children) {
        this.children = children;
    }

    @Override
    public final void onResult(ResultSink resultSink) {
        // Children run in array order, and an exception thrown by one child skips the rest.
        for (ResultStep child : this.children) {
            child.onResult(resultSink);
        }
    }
}
