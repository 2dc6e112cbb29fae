/*
 * Holds a UUID with its byte data, plus a device check computed once when the class loads.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class SchemeInitData {

    // True on Amazon devices whose model is AFTM or AFTB.
    public static final boolean isAffectedFireTvDevice;

    public final UUID uuid;
    public final byte[] data;

    static {
        boolean z;
        if (!"Amazon".equals(Build.MANUFACTURER) || (!"AFTM".equals(Build.MODEL) && !"AFTB".equals(Build.MODEL))) {
            z = false;
        } else {
            z = true;
        }
        isAffectedFireTvDevice = z;
    }

    /**
     * The array reference is stored without a copy, so later changes by the caller show through
     * data.
     */
    public SchemeInitData(UUID uuid, byte[] data) {
        this.uuid = uuid;
        this.data = data;
    }
}
