package unnamed;

import android.os.Message;

/**
 * A pooled wrapper of a platform Message, as MessageDispatcher hands it out (MessageDispatcher
 * copies media3's SystemHandlerWrapper, whose SystemMessage is private there). Holds the message
 * only.
 */
public final class PooledMessage {
    public Message message;
}
