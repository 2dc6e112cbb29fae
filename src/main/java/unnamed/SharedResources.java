package unnamed;

public abstract class SharedResources {
    public static final EasingCurve standardEasing = new EasingCurve(0.4f, 0.2f);
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final Logger2 sharedBuffer;

    static {
        new EasingCurve(0.0f, 0.2f);
        new EasingCurve(0.4f, 1.0f);
        sharedBuffer = new Logger2((byte) 16);
    }
}
