package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The threads of DnsResolver's background lookups (kind 0): daemon threads, so a lookup still
 * waiting never keeps the process alive, named "dns-N".
 */
public final class DnsThreadFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger count = new AtomicInteger();

    public DnsThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "dns-" + this.count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
