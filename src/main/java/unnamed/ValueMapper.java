package unnamed;

/**
 * Single-method mapping from a CompositionLocalMap to a value.
 */
public interface ValueMapper {
    Object apply(androidx.compose.runtime.CompositionLocalMap content);
}
