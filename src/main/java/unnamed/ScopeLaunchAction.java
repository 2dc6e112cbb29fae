/*
 * No-argument callback that starts one job about a single movie through Launcher.N on the view
 * model's ScopeProvider scope, picked by switchId. Ids 0 and 1 launch MovieUpdater with bytes 3
 * and 0, 2 launches MovieLookupContinuation with the movie's a value, and any other id launches
 * LocalSyncJob with byte 6. Every path sets selectedState to null, and only the last does so
 * before launching. Every path returns id7.a.
 */
package unnamed;

public final class ScopeLaunchAction implements Callback {
    public final byte switchId;
    public final PlayerViewModel viewModel;
    public final MovieEntity item;
    public final x14 selectedState;

    public ScopeLaunchAction(PlayerViewModel playerViewModel, MovieEntity movieEntity, x14 selectedState, byte b) {
        this.switchId = b;
        this.viewModel = playerViewModel;
        this.item = movieEntity;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        byte switchId = this.switchId;
        id7 unit = id7.a;
        x14 selectedState = this.selectedState;
        MovieEntity item = this.item;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (switchId) {
            case 0:
                Launcher.N(ScopeProvider.a(playerViewModel), null, null, new MovieUpdater(playerViewModel, item, null, (byte) 3), 3);
                selectedState.setValue(null);
                return unit;
            case 1:
                PlayerViewModel playerViewModel2 = this.viewModel;
                StateFlow2 selection = playerViewModel2.N;
                MovieEntity current = (MovieEntity) selection.getValue();
                // Matching is on the a value, not identity, so the view model's N selection is
                // cleared for any MovieEntity whose a equals item's.
                if (current != null && current.a == item.a) {
                    selection.k(null);
                }
                Launcher.N(ScopeProvider.a(playerViewModel2), null, null, new MovieUpdater(playerViewModel2, item, null, (byte) 0), 3);
                selectedState.setValue(null);
                return unit;
            case 2:
                PlayerViewModel playerViewModel3 = this.viewModel;
                long j = item.a;
                Launcher.N(ScopeProvider.a(playerViewModel3), null, null, new MovieLookupContinuation(playerViewModel3, j, null), 3);
                selectedState.setValue(null);
                return unit;
            default:
                selectedState.setValue(null);
                Launcher.N(ScopeProvider.a(this.viewModel), null, null, new LocalSyncJob(this.viewModel, item, null, (byte) 6), 3);
                return unit;
        }
    }
}
