package unnamed;

/**
 * State of the profile list that ProfilesViewModel.profiles holds: ProfilesLoading until the first
 * query result, then ProfilesLoaded with the rows.
 */
public interface ProfilesState {
}
