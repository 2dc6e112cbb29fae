package unnamed;

/**
 * Player callbacks. None has a default body, so an implementation must provide all eight.
 */
public interface PlayerListener2 {
    void onBuffering();

    void onCompleted();

    void onError(Message2 message, ErrorSource source, ActionRunner runner, ErrorContext context);

    void onPrepared();

    void onSeekChanged(PositionValue position);

    void onStopped();

    void onStreamSelected(Message2 message, IndexMapper mapper, TextLayout layout, LayoutBinding binding, PositionValue start, PositionValue end);

    void onTrackChanged(Message2 previous, Message2 current);
}
