/*
 * Mutable holder for the settings of a DRM session, whose fields callers fill in directly.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class DrmSessionInfo {
    public UUID uuid;
    public Uri licenseUri;
    public boolean multiSession;
    public byte[] initData;
    public ImmutableMap keyRequirements;
    public boolean usesDefaultKeys;
    public ImmutableList keySelector;

    /**
     * Unlike the int constructor, this one starts with an empty map and an empty list, and with
     * usesDefaultKeys true.
     */
    public DrmSessionInfo() {
        keyRequirements = ImmutableMap.of();
        usesDefaultKeys = true;
        keySelector = ImmutableList.of();
    }

    // Leaves every field at its default value
    public DrmSessionInfo(int ignored) {}
}
