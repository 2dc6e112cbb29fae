/*
 * Interface with two untyped operations: transform applied to a dispatcher, and dispatch of a
 * value inside a SaverScope.
 */
package unnamed;

public interface Transformer3 {
    public abstract Object transform(Object dispatcher);

    public abstract Object dispatch(androidx.compose.runtime.saveable.SaverScope receiver, Object value);
}
