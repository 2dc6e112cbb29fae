/*
 * Holds a state flow that starts unset or with an IntArray and exposes its value as a
 * ProbeOutcome. Updates go through a compare-and-set retry loop.
 */
package unnamed

public class StateHolder {
    public val stateFlow: StateFlow2

    public constructor() {
        this.stateFlow = wrapNullableValue(UnsetInt.UNSET)
    }

    public constructor(value: Int) {
        this.stateFlow = wrapNullableValue(IntArray(value))
    }

    public suspend fun collect(jj: ChangedKeysCollector) {
        stateFlow.collect(jj)
    }

    public fun getState(): ProbeOutcome {
        return stateFlow.value as ProbeOutcome
    }

    public fun setState(jj: ProbeOutcome) {
        // The loop retries until compareAndSet succeeds against the value just read, so a
        // concurrent write causes the next value to be worked out again.
        do {
            val nj = stateFlow
            // Example: if the current version is 3 and the incoming one is 5, the incoming value
            // is stored; an incoming version of 3 keeps the current value, because equal versions
            // do not replace it.
            val j2 = nj.value
            // only a newer value replaces an existing one; pending values are kept as they are
            val next = if (j2 is FailedCallbackResult || j2 == UnsetInt.UNSET) {
                jj
            } else when (j2) {
                is TimestampedValue -> if (jj.version > j2.version) jj else j2
                is PendingValue -> j2
                is UnknownState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!nj.compareAndSet(j2, next))
    }
}
