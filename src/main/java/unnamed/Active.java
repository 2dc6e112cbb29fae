/*
 * Shared singleton marking a coroutine state as not yet completed; it prints as Active.
 */
package unnamed;

public final class Active implements kotlinx.coroutines.NotCompleted {

    public static final Active INSTANCE = new Active();

    @Override // java.lang.Object
    public final String toString() {
        return "Active";
    }
}
