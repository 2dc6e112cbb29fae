/*
 * Declares one-argument object mapping; equals is restated with a @CheckForNull parameter.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface Mapper {
    Object apply(Object obj);

    @Override
    boolean equals(@CheckForNull Object obj);
}
