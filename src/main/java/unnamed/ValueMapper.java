package unnamed;

/**
 * Single-method mapping from a ComposeRoot to a value.
 */
public interface ValueMapper {
    Object apply(ComposeRoot content);
}
