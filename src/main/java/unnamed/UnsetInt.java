/*
 * ProbeOutcome holding an int; the shared UNSET instance holds -1.
 */
package unnamed;

public final class UnsetInt extends ProbeOutcome {
    public static final UnsetInt UNSET = new UnsetInt(-1);

    public UnsetInt(int i) {
        super(i);
    }
}
