/*
 * Wraps one single-argument method of a view model or controller as a callable Action, and classId
 * picks which branch invoke2 runs. Each constructor passes arity 1, the receiver, its owner class,
 * a method name and a JVM descriptor to FunctionRef. It then fixes classId. invoke2 casts its one
 * argument to the type that branch expects and calls into the receiver. Depending on the branch,
 * the receiver either updates a StateFlow2 directly, launches a coroutine in its scope, or calls a
 * method on it. Every branch returns Unit.INSTANCE, except id 12, which returns a label or null.
 */
package unnamed;

import android.util.Base64;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import tv.own.owntv.core.companion.CompanionMode;
import tv.own.owntv.core.theme.GlassPreset;

public final class ActionDispatcher2 extends FunctionRef implements Action {
    /**
     * Chooses the branch in invoke2. The dedicated constructors fix it at 0, 3, 9, 16 or 26. The
     * GuideViewModel, ChannelsViewModel and seven-argument constructors accept any value.
     */
    public final byte classId;

    public ActionDispatcher2(CanvasPainter canvasPainter) {
        // The name and descriptor are only reference metadata. invoke2 never reads them and
        // dispatches on classId alone.
        super(1, canvasPainter, CanvasPainter.class, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0);
        this.classId = 0;
    }

    public ActionDispatcher2(CompanionServerController companionServerController) {
        super(1, companionServerController, CompanionServerController.class, "onBackupUploaded", "onBackupUploaded(Ljava/lang/String;)V", 0);
        this.classId = 3;
    }

    public ActionDispatcher2(GuideViewModel guideViewModel, byte classId) {
        // Metadata is derived from the id, so it matches the branch for ids 5 to 7. For example,
        // classId 6 yields "acceptSuggestion" with the EpgMatchSuggestion descriptor.
        super(1, guideViewModel, GuideViewModel.class, guideName(classId), guideSignature(classId), 0);
        this.classId = classId;
    }

    /**
     * Nothing checks that classId suits the receiver's type. A mismatch shows up only when invoke2
     * casts the receiver and throws ClassCastException.
     */
    public ActionDispatcher2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    public ActionDispatcher2(HomeViewModel homeViewModel) {
        super(1, homeViewModel, HomeViewModel.class, "setSearchQuery", "setSearchQuery(Ljava/lang/String;)V", 0);
        this.classId = 26;
    }

    public ActionDispatcher2(ScopeHolder2 scopeHolder) {
        super(1, scopeHolder, ScopeHolder2.class, "startRemoteOpenSubtitlesConfigListener", "startRemoteOpenSubtitlesConfigListener(I)V", 0);
        this.classId = 16;
    }

    public ActionDispatcher2(Object receiver) {
        // The receiver is typed Object, but branch 9 casts it to LinkedNodeRef, so it must be one.
        super(1, receiver, LinkedNodeRef.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.classId = 9;
    }

    public ActionDispatcher2(ChannelsViewModel channelsViewModel, byte classId) {
        // The metadata comes from channelName and channelSignature, so those two switches must
        // stay in step with each other.
        super(1, channelsViewModel, ChannelsViewModel.class, channelName(classId), channelSignature(classId), 0);
        this.classId = classId;
    }

    // Function reference names for the guide actions, selected by class id.
    private static String guideName(byte classId) {
        // Only ids 5, 6 and 7 have their own names. Every other id, such as 4, falls to
        // "setQuery".
        switch (classId) {
            case 5:
                return "setIncludeGuideLogos";
            case 6:
                return "acceptSuggestion";
            case 7:
                return "dismissSuggestion";
            default:
                return "setQuery";
        }
    }

    private static String guideSignature(byte classId) {
        switch (classId) {
            case 5:
                return "setIncludeGuideLogos(Z)V";
            case 6:
                return "acceptSuggestion(Ltv/own/owntv/features/epg/EpgViewModel$EpgMatchSuggestion;)V";
            case 7:
                return "dismissSuggestion(Ltv/own/owntv/features/epg/EpgViewModel$EpgMatchSuggestion;)V";
            default:
                return "setQuery(Ljava/lang/String;)V";
        }
    }

    // Function reference names for the channel actions, selected by class id.
    private static String channelName(byte classId) {
        // Ids 21 and 22 both map to "zap". Every other id, such as 12, gets "channelNumberLabel",
        // whose descriptor returns a String, matching the value branch 12 returns.
        switch (classId) {
            case 19:
                return "scrubLive";
            case 20:
                return "jumpBackTo";
            case 21:
                return "zap";
            case 22:
                return "zap";
            default:
                return "channelNumberLabel";
        }
    }

    private static String channelSignature(byte classId) {
        switch (classId) {
            case 19:
                return "scrubLive(I)V";
            case 20:
                return "jumpBackTo(I)V";
            case 21:
                return "zap(I)V";
            case 22:
                return "zap(I)V";
            default:
                return "channelNumberLabel(Ltv/own/owntv/core/database/entity/ChannelEntity;)Ljava/lang/String;";
        }
    }

    @Override
    public final Object invoke2(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ((CanvasPainter) this.receiver).paint((CanvasHandle) obj);
                return unit;
            // Branches 1, 2, 23, 24 and default differ only in the byte tag given to
            // ControllerContinuation. The work runs asynchronously in the receiver's scope, so
            // invoke2 returns before it finishes.
            case 1: {
                int index = ((Number) obj).intValue();
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.receiver;
                // The getClass() result is discarded. The call throws NullPointerException on a
                // null receiver, so it acts as a null check, as in the other branches.
                scopeHolder.getClass();
                BuildersKt.launch(ScopeProvider.getScope(scopeHolder), null, null, new ControllerContinuation(scopeHolder, index, null, (byte) 4), 3);
                return unit;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.receiver;
                scopeHolder.getClass();
                BuildersKt.launch(ScopeProvider.getScope(scopeHolder), null, null, new ControllerContinuation(scopeHolder, index, null, (byte) 5), 3);
                return unit;
            }
            // A string starting with "data:" that has a non-blank remainder after "base64," is
            // treated as Base64. Anything else is stored verbatim as text.
            case 3: {
                String data = (String) obj;
                data.getClass();
                CompanionServerController companionServerController = (CompanionServerController) this.receiver;
                companionServerController.getClass();
                Object result;
                try {
                    // substringAfter yields "" when "base64," is absent. For example,
                    // "data:text/plain,abc" gives a blank payload and is written verbatim as text.
                    String payload = kotlin.text.StringsKt.substringAfter(data, "base64,", "");
                    if (!NumberParser.startsWith(data, "data:", false) || StringUtils.isBlank(payload)) {
                        payload = null;
                    }
                    // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                    // IllegalArgumentException, which the catch below turns into Failure3.
                    byte[] decoded = payload != null ? Base64.decode(payload, 0) : null;
                    // The file is created in the app cache directory with suffix ".own" for
                    // decoded bytes and ".json" for raw text.
                    File file = File.createTempFile("owntv-remote-restore", decoded != null ? ".own" : ".json", companionServerController.context.getCacheDir());
                    result = file;
                    if (decoded != null) {
                        FileUtils.writeBytes(file, decoded);
                    } else {
                        FileUtils.writeText(file, data);
                    }
                    file.length();
                    file.getName();
                } catch (Throwable error) {
                    // Any throwable from decoding, file creation or writing becomes Failure3
                    // instead of propagating to the caller.
                    result = new Failure3(error);
                }
                // Only a successfully written file is sent on companionChannel. On failure nothing
                // is sent and no error reaches the caller.
                if (!(result instanceof Failure3)) {
                    companionServerController.companionChannel.send((File) result);
                }
                return unit;
            }
            case 4: {
                String query = (String) obj;
                query.getClass();
                GuideViewModel guideViewModel = (GuideViewModel) this.receiver;
                guideViewModel.getClass();
                StateFlow2 searchQuery = guideViewModel.searchQuery;
                searchQuery.getClass();
                // Branches 4, 10, 15 and 26 follow this same pattern: the query string is written
                // into the receiver's StateFlow2.
                searchQuery.setValue(null, query);
                return unit;
            }
            case 5: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                StateFlow2 recordingPending = ((GuideViewModel) this.receiver).recordingPending;
                recordingPending.getClass();
                // This branch writes the boolean into recordingPending, whatever the reference
                // metadata names.
                recordingPending.setValue(null, bool);
                return unit;
            }
            case 6: {
                EpgMatchSuggestion suggestion = (EpgMatchSuggestion) obj;
                suggestion.getClass();
                GuideViewModel guideViewModel = (GuideViewModel) this.receiver;
                guideViewModel.getClass();
                // Accepting a suggestion is handed to EpgCleanupWorker in the view model's scope
                // rather than done inline.
                BuildersKt.launch(ScopeProvider.getScope(guideViewModel), null, null, new EpgCleanupWorker(guideViewModel, suggestion, null, (byte) 1), 3);
                return unit;
            }
            case 7: {
                EpgMatchSuggestion suggestion = (EpgMatchSuggestion) obj;
                suggestion.getClass();
                GuideViewModel guideViewModel = (GuideViewModel) this.receiver;
                guideViewModel.getClass();
                StateFlow2 pendingChannels = guideViewModel.pendingChannels;
                Iterable iterable = (Iterable) pendingChannels.getValue();
                // Every entry whose channel id equals the suggestion's is removed, not just the
                // first. Order is kept. For example, [A(id 1), B(id 2), C(id 1)] with id 1 becomes
                // [B], stored as a new list.
                ArrayList remaining = new ArrayList();
                for (Object item : iterable) {
                    if (((EpgMatchSuggestion) item).channel.id != suggestion.channel.id) {
                        remaining.add(item);
                    }
                }
                pendingChannels.setValue(null, remaining);
                return unit;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                StateFlow2 homeState = ((HeroPreviewViewModel) this.receiver).homeState;
                Collection collection = ((SettingsState) homeState.getValue()).items;
                // Out-of-range indexes are ignored. With 3 items, index 3 or -1 leaves homeState
                // unchanged.
                if (index >= 0 && index < collection.size()) {
                    homeState.setValue(null, SettingsState.copy((SettingsState) homeState.getValue(), index, 0, null, null, 65533));
                }
                return unit;
            }
            case 9:
                ((LinkedNodeRef) this.receiver).invoke((Throwable) obj);
                return unit;
            case 10: {
                String query = (String) obj;
                query.getClass();
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                channelsViewModel.getClass();
                StateFlow2 searchQuery = channelsViewModel.searchQuery;
                searchQuery.getClass();
                searchQuery.setValue(null, query);
                return unit;
            }
            case 11: {
                String selection = (String) obj;
                selection.getClass();
                ((PlayerController) this.receiver).getClass();
                PlayerController.select(selection);
                return unit;
            }
            case 12: {
                ChannelEntity channelEntity = (ChannelEntity) obj;
                channelEntity.getClass();
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                channelsViewModel.getClass();
                Number number = channelEntity.number;
                // For example, number 42 with the number preference on calls withPrefix(42, "#").
                // A null number or the preference off returns null.
                if (number != null) {
                    if (!((Boolean) channelsViewModel.numberPref.state.getValue()).booleanValue()) {
                        number = null;
                    }
                    if (number != null) {
                        return ComposeText.withPrefix(number.intValue(), "#");
                    }
                }
                return null;
            }
            case 13: {
                long longValue = ((Number) obj).longValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                BuildersKt.launch(ScopeProvider.getScope(settingsViewModel), null, null, new LongArgCoroutine(settingsViewModel, longValue, null, (byte) 8), 3);
                return unit;
            }
            case 14: {
                int port = ((Number) obj).intValue();
                CompanionServerController companionServerController = ((ScopeHolder2) this.receiver).companion;
                companionServerController.getClass();
                // Branches 14 and 16 both start the receiver's companion server on the given port.
                // They differ only in the CompanionMode passed.
                CompanionServerController.startWithDefaults(companionServerController, port, CompanionMode.TMDB_CONFIG, null, 60);
                return unit;
            }
            case 15: {
                String query = (String) obj;
                query.getClass();
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                playerViewModel.getClass();
                StateFlow2 pendingQuery = playerViewModel.pendingQuery;
                pendingQuery.getClass();
                pendingQuery.setValue(null, query);
                return unit;
            }
            case 16: {
                int port = ((Number) obj).intValue();
                CompanionServerController companionServerController = ((ScopeHolder2) this.receiver).companion;
                companionServerController.getClass();
                CompanionServerController.startWithDefaults(companionServerController, port, CompanionMode.OPEN_SUBTITLES_CONFIG, null, 60);
                return unit;
            }
            case 17:
                ((ChannelsViewModel) this.receiver).zap(((Number) obj).intValue());
                return unit;
            case 18:
                ((ScopeHolder2) this.receiver).selectIndex(((Number) obj).intValue());
                return unit;
            case 19:
                ((ChannelsViewModel) this.receiver).scrubLive(((Number) obj).intValue());
                return unit;
            case 20: {
                int level = ((Number) obj).intValue();
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                PlaybackBufferController playbackBufferController = channelsViewModel.bufferController;
                ChannelEntity channelEntity = (ChannelEntity) channelsViewModel.selectedChannelState.getValue();
                // Nothing changes unless a channel is selected and the buffer controller accepts
                // it. When it does, pendingScrub is cleared before the level is applied.
                if (channelEntity != null && playbackBufferController.canBuffer(channelEntity)) {
                    StateFlow2 pendingScrub = channelsViewModel.pendingScrub;
                    pendingScrub.getClass();
                    pendingScrub.setValue(null, false);
                    playbackBufferController.setLevel(level, channelEntity);
                }
                return unit;
            }
            case 21:
                ((ChannelsViewModel) this.receiver).zap(((Number) obj).intValue());
                return unit;
            case 22:
                ((ChannelsViewModel) this.receiver).zap(((Number) obj).intValue());
                return unit;
            case 23: {
                int index = ((Number) obj).intValue();
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.receiver;
                scopeHolder.getClass();
                BuildersKt.launch(ScopeProvider.getScope(scopeHolder), null, null, new ControllerContinuation(scopeHolder, index, null, (byte) 17), 3);
                return unit;
            }
            case 24: {
                int index = ((Number) obj).intValue();
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.receiver;
                scopeHolder.getClass();
                BuildersKt.launch(ScopeProvider.getScope(scopeHolder), null, null, new ControllerContinuation(scopeHolder, index, null, (byte) 18), 3);
                return unit;
            }
            case 25: {
                String query = (String) obj;
                query.getClass();
                ((SearchViewModel) this.receiver).updateQuery(query);
                return unit;
            }
            case 26: {
                String query = (String) obj;
                query.getClass();
                HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                homeViewModel.getClass();
                StateFlow2 searchQuery = homeViewModel.searchQuery;
                searchQuery.getClass();
                searchQuery.setValue(null, query);
                return unit;
            }
            case 27: {
                int index = ((Number) obj).intValue();
                ((ScopeHolder2) this.receiver).selectIndex(index);
                return unit;
            }
            case 28: {
                GlassPreset glassPreset = (GlassPreset) obj;
                glassPreset.getClass();
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.receiver;
                scopeHolder.getClass();
                // The preset change runs as an ActionCoroutine in the receiver's scope, so it
                // completes after invoke2 returns.
                BuildersKt.launch(ScopeProvider.getScope(scopeHolder), null, null, new ActionCoroutine(scopeHolder, glassPreset, null, (byte) 29), 3);
                return unit;
            }
            default: {
                // This catches any id without its own case, negative or above 28 included. The
                // receiver is then cast to ScopeHolder2 and the argument treated as a Number.
                int index = ((Number) obj).intValue();
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.receiver;
                scopeHolder.getClass();
                BuildersKt.launch(ScopeProvider.getScope(scopeHolder), null, null, new ControllerContinuation(scopeHolder, index, null, (byte) 8), 3);
                return unit;
            }
        }
    }
}
