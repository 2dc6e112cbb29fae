package unnamed;

import java.util.NoSuchElementException;

/**
 * Thrown when a channel has been closed.
 */
public final class ChannelClosedException extends NoSuchElementException {
    /**
     * Subclasses NoSuchElementException, so handlers for that type also catch a closed channel.
     */
    public ChannelClosedException() {
        super("Channel was closed");
    }
}
