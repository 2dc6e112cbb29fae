/*
 * Interface, also a LifecycleCallbacks, whose transform maps one value to another.
 */
package unnamed;

public interface ValueTransform extends LifecycleCallbacks {
    Object transform(Object value);
}
