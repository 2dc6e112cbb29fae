package unnamed;

/**
 * Where the app update check asks for the latest release (UpdateCheck): a custom release URL
 * (system property owntv.update.releaseUrl, any server answering as the GitHub latest-release
 * API does) wins over the GitHub repository (owntv.update.repository, "owner/name"). The
 * tree names neither value, so both are blank unless set; a blank repository fails the check.
 */
public final class UpdateSettings {
    private UpdateSettings() {
    }

    public static String getReleaseUrl() {
        return System.getProperty("owntv.update.releaseUrl", "");
    }

    public static String getRepository() {
        return System.getProperty("owntv.update.repository", "");
    }
}
