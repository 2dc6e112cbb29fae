package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmSessionInfo {
    public UUID uuid;
    public Uri licenseUri;
    public boolean multiSession;
    public byte[] initData;
    public KeyValueMap keyRequirements;
    public boolean usesDefaultKeys;
    public ValueList keySelector;

    /**
     * Starts with no key requirements, default keys enabled and an empty key selector.
     */
    public DrmSessionInfo() {
        keyRequirements = KeyValueMap.EMPTY;
        usesDefaultKeys = true;
        ListCursor cursor = ValueList.EMPTY_CURSOR;
        keySelector = ArrayValueList.EMPTY;
    }

    // Leaves every field at its default value
    public DrmSessionInfo(int ignored) {}
}
