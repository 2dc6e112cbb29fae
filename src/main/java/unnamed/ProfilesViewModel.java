package unnamed;

public final class ProfilesViewModel extends cl7 {
    public final e55 profiles;
    public final e55 activeProfileId;
    public final e55 profileSummaries;
    public final SyncRepository repository;

    /**
     * Null arguments fail at once. Every derived state is collected in this view model's scope.
     */
    public ProfilesViewModel(final DelaySource database, final AppDatabase appDatabase, final SyncRepository repository) {
        database.getClass();
        appDatabase.getClass();
        repository.getClass();
        this.repository = repository;
        this.profiles = CursorColumns.O(new FlowMapping(dr7.t(((EpisodeSourceImpl) database).db, false, new String[]{"profiles"}, new hd4((byte) 12)), (byte) 4), androidx.lifecycle.ViewModelKt.getViewModelScope(this), ShellHelper.a, ProfilesLoading.INSTANCE);
        this.activeProfileId = CursorColumns.O(appDatabase.observeActiveProfileId(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), ShellHelper.a, -1L);
        // Summaries come from the profiles state, not a separate query, so they follow its
        // updates.
        this.profileSummaries = CursorColumns.O(new to1(this.profiles, (byte) 4), androidx.lifecycle.ViewModelKt.getViewModelScope(this), ShellHelper.a, kotlin.collections.EmptyList.INSTANCE);
    }
}
