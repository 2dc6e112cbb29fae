/*
 * Each call to refresh starts the host's worker with argument 2.
 */
package unnamed;

public final class RefreshTrigger {
    public final RefreshHost host;

    public RefreshTrigger(RefreshHost host) {
        this.host = host;
    }

    public final void refresh() {
        host.worker.start(2);
    }
}
