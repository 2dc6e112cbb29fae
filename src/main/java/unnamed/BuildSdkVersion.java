package unnamed;

public abstract class BuildSdkVersion {
    public static final Integer sdkInt;

    static {
        Integer version;
        try {
            // Read reflectively so this class also loads where android.os.Build is absent; any
            // failure leaves the value null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                version = (Integer) value;
            } else {
                version = null;
            }

        } catch (Throwable unused) {
            version = null;
        }
        // Only a positive SDK level is taken; anything else leaves the value null.
        if (version != null && version > 0) {
            sdkInt = version;
        } else {
            sdkInt = null;
        }
    }
}
