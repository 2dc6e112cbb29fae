package unnamed;

/**
 * Exception that carries an androidx.media3.common.Format context, built from either a message or a cause.
 */
public final class ContextualException extends Exception {

    public final androidx.media3.common.Format context;

    public ContextualException(String string, androidx.media3.common.Format mainDeviceAnalyticsContext) {
        super(string);
        this.context = mainDeviceAnalyticsContext;
    }

    public ContextualException(Exception exception, androidx.media3.common.Format mainDeviceAnalyticsContext) {
        super(exception);
        this.context = mainDeviceAnalyticsContext;
    }

}
