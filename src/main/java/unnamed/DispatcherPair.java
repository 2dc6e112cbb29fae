package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one Function2 and one Function3; neither is checked for null.
 */
public final class DispatcherPair {
    public final Function2 consumer;
    public final Function3 producer;

    public DispatcherPair(Function2 consumer, Function3 producer) {
        this.consumer = consumer;
        this.producer = producer;
    }
}
