/*
 * Owns a TaskRunner built from the config's settings under the given parent scope. cancelTask
 * cancels that runner's supervisor, cast to LoggingSupervisor, with a null argument.
 */
package unnamed;

public final class ScopedTaskController {
   public final ControllerConfig config;
   public final TaskRunner taskRunner;

   public ScopedTaskController(final CoroutineScope2 parentScope, final ControllerConfig config) {
      this.config = config;
      this.taskRunner = new TaskRunner(config.settings, parentScope);
   }

   public final void cancelTask() {
      ((LoggingSupervisor)this.taskRunner.supervisor).cancel(null);
   }
}
