/*
 * Abstract subclass of TypeBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTypeBase extends TypeBase {
}
