/*
 * Sets up the view model's state flows at construction. items maps the database's media items and
 * starts as EmptyItems. favorites combines those items with the favorite ids and starts null.
 * manualPick follows a manual-pick flag and starts false. All three live in the view model's
 * coroutine scope under the standard sharing policy. recordingSupported is read once from the
 * recording settings, and selection starts as null.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;

public final class MediaViewModel extends BaseViewModel {
    public final AppDatabase database;
    public final RecordingManager recordingManager;
    public final MpvPlayer player;
    public final EventBus eventBus;
    public final ObservableState items;
    public final ObservableState favorites;
    public final boolean recordingSupported;
    public final MutableStateCell selection;
    public final ObservableState manualPick;

    public MediaViewModel(AppDatabase appDatabase, RecordingManager recordingManager, MpvPlayer mpvPlayer, EventBus eventBus) {
        // The getClass() calls make any null dependency fail at construction.
        appDatabase.getClass();
        recordingManager.getClass();
        mpvPlayer.getClass();
        eventBus.getClass();
        this.database = appDatabase;
        this.recordingManager = recordingManager;
        this.player = mpvPlayer;
        this.eventBus = eventBus;
        this.items = CursorColumns.stateIn(CombinedFlow.mapWith(appDatabase.mediaItemsFlow, new MediaFetchLambda((byte) 5, null, this)), CoroutineScopes.scopeOf(this), SharingPolicy.standard(), EmptyItems.INSTANCE);
        DataFlow favoriteIds = appDatabase.favoritesFlow;
        MediaViewModel$rawFavorites$1 rawFavorites = new MediaViewModel$rawFavorites$1(3, null, (byte) 1);
        // favorites depends on items, so items must be built first.
        this.favorites = CursorColumns.stateIn(CombinedFlow.mapCombined(new PairedFlow(this.items, favoriteIds, rawFavorites), new ScopedTransform((byte) 17, null, this)), CoroutineScopes.scopeOf(this), SharingPolicy.standard(), null);
        this.recordingSupported = recordingManager.settings.isEnabled();
        this.selection = FlowUtils.mutableOf(null);
        MediaType mediaType = MediaType.LIVE;
        mediaType.getClass();
        // Series media read seriesManualPickFlow. With MediaType.LIVE here, manualPickFlow is
        // used.
        this.manualPick = CursorColumns.stateIn(mediaType == MediaType.SERIES ? appDatabase.seriesManualPickFlow : appDatabase.manualPickFlow, CoroutineScopes.scopeOf(this), SharingPolicy.standard(), Boolean.FALSE);
    }
}
