package unnamed;

/**
 * The app's own version, as the crash report heads it ("OwnTV 1.0.0 (1)"). The manifest declares
 * no versionName/versionCode and the build generates no BuildConfig, so the values are the ones the
 * About screen shows (the literal "1.0.0") and the first version code, 1; change them together.
 */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static String versionName() {
        return "1.0.0";
    }

    public static int versionCode() {
        return 1;
    }
}
