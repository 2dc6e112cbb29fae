package unnamed;

/**
 * Exception that carries an Event4 context, built from either a message or a cause.
 */
public final class ContextualException extends Exception {

    public final Event4 context;

    public ContextualException(String string, Event4 mainDeviceAnalyticsContext) {
        super(string);
        this.context = mainDeviceAnalyticsContext;
    }

    public ContextualException(Exception exception, Event4 mainDeviceAnalyticsContext) {
        super(exception);
        this.context = mainDeviceAnalyticsContext;
    }

}
