/*
 * Executor whose execute ignores the command it is given and never runs it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable command) {
    }
}
