/*
 * Enum of five thread states, declared in order from CPU_ACQUIRED to TERMINATED.
 */
package unnamed;

public enum   ThreadState   {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    private   ThreadState()   {

    }
}
