/*
 * Forwards each int to the owner's player as a renderer message with fixed arguments 1 and 19,
 * dropping it once the player is released.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntEventForwarder implements IntConsumer {
    public final ClockSource owner;
    
    public IntEventForwarder(final ClockSource owner) {
        this.owner = owner;
    }
    
    @Override
    public final void accept(final int n) {
        if (!((MediaPlayerHandle)this.owner.player).released) {
            ((MediaPlayerHandle)this.owner.player).sendRendererMessage(1, 19, n);
        }
    }
}
