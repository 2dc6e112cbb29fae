/*
 * Callback contract with three parameterless notifications for start, stop and error.
 */
package unnamed;

public interface Listener4 {
    void onStart();

    void onStop();

    void onError();
}
