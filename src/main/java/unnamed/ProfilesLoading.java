package unnamed;

/**
 * The profile list before its first query result (ProfilesViewModel's initial state).
 */
public final class ProfilesLoading implements ProfilesState {
    public static final ProfilesLoading INSTANCE = new ProfilesLoading();

    private ProfilesLoading() {
    }

    @Override
    public String toString() {
        return "ProfilesLoading";
    }
}
