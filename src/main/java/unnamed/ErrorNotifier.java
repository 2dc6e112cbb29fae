/*
 * Runnable that reports a captured exception to the analytics dispatcher of the listener's owner.
 * The kind byte picks which event code and which ErrorEvent variant are sent.
 */
package unnamed;

public final class ErrorNotifier implements Runnable {
    public final byte kind;
    public final ListenerHolder listener;
    public final Exception error;

    public ErrorNotifier(ListenerHolder listener, Exception exc, byte b) {
        this.kind = b;
        this.listener = listener;
        this.error = exc;
    }

    @Override
    public final void run() {
        // Kind 0 sends event 1029 with variant 0. Any other kind sends event 1014 with variant 2.
        byte kind = this.kind;
        Exception error = this.error;
        ListenerHolder listener = this.listener;
        switch (kind) {
            case 0: {
                ListenerTarget target = listener.owner;
                String deviceInfo = AudioUtil.deviceInfo;
                AnalyticsDispatcher analytics = target.component.analytics;
                // The event time is taken once and used both as the send stamp and inside the
                // ErrorEvent, so the two always agree.
                EventStamp eventTime = analytics.currentEventTime();
                analytics.send(eventTime, 1029, new ErrorEvent(eventTime, error, (byte) 0));
                return;
            }
            default: {
                ListenerTarget target = listener.owner;
                String deviceInfo = AudioUtil.deviceInfo;
                AnalyticsDispatcher analytics = target.component.analytics;
                EventStamp eventTime = analytics.currentEventTime();
                analytics.send(eventTime, 1014, new ErrorEvent(eventTime, error, (byte) 2));
                return;
            }
        }
    }
}
