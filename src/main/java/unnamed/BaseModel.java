/*
 * Abstract class that adds nothing to Collections3.
 */
package unnamed;

public abstract class BaseModel extends Collections3 {
}
