package unnamed;

import java.util.List;

/**
 * Callback that takes a whole list at once. The return type is left open to each implementation.
 */
public interface ListFunction {
    Object apply(List list);
}
