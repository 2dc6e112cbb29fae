package unnamed;

/**
 * The zoom dialog's numbers (SettingsComponents6.ZoomSettings): one press moves the zoom by STEP
 * percent inside 50..150 %; below WARNING_THRESHOLD the low-zoom warning asks first; Reset puts
 * back DEFAULT.
 */
public final class ZoomSteps {
    public static final int STEP = 5;
    public static final int WARNING_THRESHOLD = 85;
    public static final int DEFAULT = 100;

    private ZoomSteps() {
    }
}
