/*
 * Runs one name lookup for the target host as a named timer task, then moves the shared dnsState
 * from a pending state to the resolved instance. The state starts at the initial instance, and the
 * same move happens whether the lookup returns or throws UnknownHostException.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsResolveTask extends NamedTimer {
    public final DnsLookup dnsResolver;
    public final HostPort dnsTarget;
    public final AtomicReference dnsState;

    public DnsResolveTask(iw6 taskRunner, DnsLookup dnsResolver, HostPort dnsTarget) {
        // The task name is the host followed by " dns"; taskRunner is only checked for null.
        super(dnsTarget.host.concat(" dns"), false);
        taskRunner.getClass();
        this.dnsResolver = dnsResolver;
        this.dnsTarget = dnsTarget;
        dnsState = new AtomicReference<>(InitialDnsState.INSTANCE);
    }

    @Override
    public final long computeDuration() {
        ResolvedDnsState resolved = ResolvedDnsState.INSTANCE;
        AtomicReference state = this.dnsState;
        String dnsName = dnsTarget.host;
        try {
            // lets the checked exception be caught although the lookup does not declare it
            if (false) {
                throw (UnknownHostException) null;
            }
            this.dnsResolver.lookup(dnsName);
            Object current;
            DnsState currentState;
            // Retries until the state is no longer pending or the compare-and-set wins, so a
            // concurrent change is not overwritten by a stale read; any non-pending state is left
            // as it is.
            do {
                current = state.get();
                currentState = (DnsState) current;
                currentState.getClass();
            } while (currentState instanceof PendingDnsState && !state.compareAndSet(current, resolved));
        } catch (UnknownHostException e) {
            Object current;
            DnsState currentState;
            do {
                current = state.get();
                currentState = (DnsState) current;
                currentState.getClass();
            } while (currentState instanceof PendingDnsState && !state.compareAndSet(current, resolved));
        }
        // Any exception other than UnknownHostException propagates and leaves dnsState untouched.
        return -1L;
    }
}
