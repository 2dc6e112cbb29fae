/*
 * Abstract base whose single method `provide` returns an ActionMarker; each subclass decides how
 * it is produced.
 */
package unnamed;

public abstract class SourceProvider
{
    public abstract ActionMarker provide();
}
