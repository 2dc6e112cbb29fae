package unnamed;

/**
 * Lets an implementer report a Class through its single getType method.
 */
public interface ClassProvider {
    Class getType();
}
