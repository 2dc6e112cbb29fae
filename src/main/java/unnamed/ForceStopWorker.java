/*
 * Subclass of WorkerBase that declares no members of its own.
 */
package unnamed;

public final class ForceStopWorker extends WorkerBase
{
}
