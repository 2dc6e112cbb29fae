/*
 * Chooses the random source once, at class load. ThreadLocalRandomProvider is used when
 * PlatformVersion.a is known and below 34; DefaultRandomProvider is used otherwise, including when
 * the version is null.
 */
package unnamed;

public abstract class ApiLevelDefaults {

    public static final RandomSource PLATFORM_IMPL;

    static {
        Integer currentDeviceApi = PlatformVersion.a;
        if (currentDeviceApi != null && currentDeviceApi < 34) {
            PLATFORM_IMPL = new ThreadLocalRandomProvider();
        } else {
            PLATFORM_IMPL = new DefaultRandomProvider();
        }
    }

    public ApiLevelDefaults() {}

    public ApiLevelDefaults(int i) {}
}
