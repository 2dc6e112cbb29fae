package unnamed;

import java.io.IOException;

/** Defines a loadable task that can be canceled. */
public interface Loadable {

    void load() throws IOException;

    /**
     * Requests cancellation of the work done by load().
     */
    void cancelLoad();
}
