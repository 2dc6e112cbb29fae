/*
 * A callback interface with start and stop hooks, neither taking arguments.
 */
package unnamed;

public interface Listener {
    void onStart();

    void onStop();
}
