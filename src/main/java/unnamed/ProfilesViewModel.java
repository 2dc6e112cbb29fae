/*
 * ViewModel exposing three StateFlows, each started eagerly in the viewModel scope. profiles comes
 * from a query over the profiles table and starts as ProfilesLoading. activeProfileId comes from
 * AppDatabase and starts at -1. profileSummaries is derived from profiles and starts as an empty
 * list.
 */
package unnamed;

public final class ProfilesViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.StateFlow profiles;
    public final kotlinx.coroutines.flow.StateFlow activeProfileId;
    public final kotlinx.coroutines.flow.StateFlow profileSummaries;
    public final SyncRepository repository;

    public ProfilesViewModel(final ProfileDao database, final AppDatabase appDatabase, final SyncRepository repository) {
        // getClass() throws NullPointerException for a null argument before any flow is built.
        database.getClass();
        appDatabase.getClass();
        repository.getClass();
        this.repository = repository;
        this.profiles = kotlinx.coroutines.flow.FlowKt.stateIn(ProfileFlowsKt.loadedProfiles(dr7.t(((ProfileDaoImpl) database).database, false, new String[]{"profiles"}, ProfileFlowsKt.getReadProfiles())), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), ProfilesLoading.INSTANCE);
        this.activeProfileId = kotlinx.coroutines.flow.FlowKt.stateIn(appDatabase.getActiveProfileId(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), -1L);
        // Reads this.profiles, so it must be assigned after that field.
        this.profileSummaries = kotlinx.coroutines.flow.FlowKt.stateIn(ProfileFlowsKt.profileList(this.profiles), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), kotlin.collections.EmptyList.INSTANCE);
    }
}
