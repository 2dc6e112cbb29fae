package unnamed;

/**
 * The outcome of looking up a channel for the player; Found carries the channel.
 */
public interface ChannelLookupResult {
}
