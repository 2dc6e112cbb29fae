package unnamed;

/**
 * Holds one x42 and one y42; neither is checked for null.
 */
public final class DispatcherPair {
    public final x42 consumer;
    public final y42 producer;

    public DispatcherPair(x42 consumer, y42 producer) {
        this.consumer = consumer;
        this.producer = producer;
    }
}
