/*
 * Single-method interface that reports whether the implementing object is enabled.
 */
package unnamed;

public interface Flaggable {
    boolean isEnabled();
}
