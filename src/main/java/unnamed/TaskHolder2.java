/*
 * Pairs a SwitchTask with a new ProducerLambda of variant 15 per instance; the static
 * LinkedHashSet and lock object are shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class TaskHolder2 {
    public static final LinkedHashSet activeSet = new LinkedHashSet();
    public static final Object lock = new Object();
    public final j42 producer;
    public final SwitchTask switchTask;

    public TaskHolder2(SwitchTask switchTask) {
        ProducerLambda producerLambda = new ProducerLambda((byte) 15);
        this.producer = producerLambda;
        this.switchTask = switchTask;
    }
}
