/*
 * Abstract SourceProvider that requires each subclass to supply a MiscUtils2 through getUtils.
 */
package unnamed;

public abstract class AbstractSourceProvider implements SourceProvider{
    public abstract MiscUtils2 getUtils();
}
