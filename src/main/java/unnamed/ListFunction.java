package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that takes a whole list at once. The return type is left open to each implementation.
 */
public interface ListFunction {
    Object apply(List list);
}
