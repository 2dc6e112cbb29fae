package unnamed;

/** The Android API level the code runs on (Build.VERSION.SDK_INT), or null off Android. */
public final class PlatformVersion {
    public static final Integer a = read();

    private PlatformVersion() {
    }

    private static Integer read() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
