package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A one-shot gate for the first settings value (ProtoFieldWriter's kind 15 in the first commit):
 * readers wait up to two seconds for it, and the collector opens it once the first value is in.
 */
class SettingsLatch {
    @JvmField
    val latch = CountDownLatch(1)

    /** A closed gate. */
    constructor()

    /** A gate that starts open when [released] (a first value is already there, as DnsResolver's given config). */
    constructor(released: Boolean) {
        if (released) latch.countDown()
    }

    /**
     * Waits up to two seconds and opens the gate if it is still closed afterwards, so later
     * waiters are not blocked again.
     */
    fun await() {
        if (latch.count != 0L) {
            if (!latch.await(2000, TimeUnit.MILLISECONDS)) {
                latch.countDown()
            }
        }
    }

    /** Opens the gate; a second call does nothing. */
    fun invalidate() {
        latch.countDown()
    }
}
