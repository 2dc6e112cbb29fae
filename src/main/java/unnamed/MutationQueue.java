package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one running mutation.
 *
 * A submitted mutation replaces the current one unless the current one has a higher
 * priority; the replaced mutation is cancelled.
 */
public final class MutationQueue {
    /**
     * Holds the current mutation token, or null when none is running.
     */
    public final AtomicReference current = new AtomicReference<>(null);

    public final Mutex2 pending = new Mutex2();

    /**
     * Submit work with priority against the queue.
     *
     * @throws CancellationException if the current mutation has a higher priority
     */
    public final void submit(ServicePair mutationToken) {
        // Equal or higher priority replaces the current token. Only a strictly higher current
        // priority, where compareTo is below zero, rejects the new one.
        while (true) {
            AtomicReference current = this.current;
            ServicePair oldMutationToken = (ServicePair) current.get();
            if (oldMutationToken != null && mutationToken.repository.compareTo(oldMutationToken.repository) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // The CAS is retried while the token is unchanged. If another thread swapped it, the
            // outer loop re-reads and checks priority again.
            do {
                if (current.compareAndSet(oldMutationToken, mutationToken)) {
                    if (oldMutationToken != null) {
                        // Only the token this call replaced is cancelled, and only after the swap
                        // has succeeded.
                        oldMutationToken.dataSource.cancel(new PreemptedMutationException());
                    }
                    return;
                }
            } while (current.get() == oldMutationToken);
        }
    }
}
