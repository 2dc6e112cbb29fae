package unnamed;

/**
 * Told by PlayerController2 when ExoPlayer cannot play a stream (a fatal decoder error, or no start
 * within the watchdog's window): the owner plays url on another engine. live says whether the
 * stream is a live one.
 */
public interface ErrorListener {
    void onFallback(String url, boolean live);
}
