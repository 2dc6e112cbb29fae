/*
 * Declares a task handle with completion, copy, cancel and output accessors.
 */
package unnamed;

public interface TaskHandle {
    boolean isCompleted();

    TaskHandle copy();

    void cancel();

    okhttp3.Connection getEvents();

    ConnectResult getOutput();

    okhttp3.Connection getOutputs();
}
