/*
 * Adapts a TaskRunner to Runnable, so run() calls target.execute() on whichever thread runs it.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
  public final TaskRunner target;

  public DelegatingRunnable(TaskRunner target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.execute();
  }
}
