/*
 * Renders a television player's on-screen overlay as one composable block. l takes a composer and
 * an int of change flags. Unless the composer lets it skip, it emits a full-size root box whose
 * children are layered in a fixed order: a tap catcher while the overlay is hidden, a loading
 * placeholder, a column of channel and load-status text, the expanded chrome (gradients, channel
 * list, control panel, side menu), a preview title bar, a toast pill, and last an error or
 * recording-wait panel. All inputs come from the fields captured by the constructor, and the state
 * holders among them are read with getValue inside l, some of them several times in one pass.
 * Callback objects are cached in composer slots: a slot is read with SlotKey, and a new object is
 * built and stored with updateRemembered only when the slot holds NO_VALUE or a tracked input
 * reports a change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.player.PlayerFailureReason;
import tv.own.owntv.player.ZoomMode;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * Immutable bundle of the overlay's inputs: the constructor only copies its arguments into final
 * fields, and l reads them back. Plain booleans and callbacks stay fixed for the life of the
 * object. The x14 and ContentState2 fields are holders whose current value is fetched inside l,
 * while the ActiveSlotTracker fields are only passed on to other builders.
 */
public final class PlayerOverlayContent implements x42 {
    /**
     * Outer modifier from the caller. l appends the fill-size modifier and then the key-handler
     * callback, in that order, before the result is materialized for the root box.
     */
    public final Modifier3 modifier;
    /**
     * Handed only to RemoteKeyHandler and tracked with changedRef among that handler's rebuild
     * keys; l uses it nowhere else.
     */
    public final x42 onBack;
    public final boolean isFullscreen;
    /**
     * Raw Set passed to RemoteKeyHandler and listed among its rebuild keys through changedRef.
     */
    public final Set controlSet;
    public final boolean showControls;
    public final boolean isLive;
    public final Action onSeek;
    public final RemoteShortcutEnvironment playerState;
    public final Action onSkip;
    public final boolean showInfo;
    /**
     * Holds a PlaybackError or null. A non-null value removes the fallback content, channel
     * picker, control panel and side menu from the expanded chrome. It also swaps the bottom panel
     * to the error view, which is tested before the recording-wait view.
     */
    public final x14 errorState;
    public final Action onRetry;
    public final boolean isMuted;
    /**
     * Read as a Number and narrowed to long in three places: passed to showContent, passed to
     * showOverlayContent, and turned into durationText only when it is greater than zero.
     */
    public final x14 recordingTime;
    public final MediaPlayerControls playerColors;
    public final Callback onDismiss;
    /**
     * Compared through ordinal() in the key handler's change check, so only a different ordinal
     * counts as a change.
     */
    public final pv2 layoutMode;
    public final Callback onClose;
    public final x14 playbackPosition;
    public final x14 loadingState;
    public final x14 sleepTimer;
    public final x14 contentState;
    public final ActiveSlotTracker timeline;
    public final x14 bufferState;
    public final ActiveSlotTracker progressBar;
    public final ActiveSlotTracker volumeLevel;
    public final x14 pauseState;
    /**
     * Boolean holder. When it is false outside preview, l installs a full-size tap catcher that
     * carries an action built over this holder. It also picks one edge value of the info column
     * (92 when true, 28 when false) and gates the whole expanded chrome.
     */
    public final x14 overlayVisible;
    public final x14 pinnedState;
    public final ActiveSlotTracker scrollState;
    /**
     * When true, no tap catcher is installed and the title bar with the stop-recording action is
     * added near the end of the tree.
     */
    public final boolean isPreview;
    public final Cancellable background;
    public final Callback onBackgroundClick;
    public final x42 fallbackContent;
    public final Callback onSubtitleChange;
    public final Callback onAudioChange;
    public final Callback onVideoChange;
    public final Cancellable shape;
    public final Action onPlayAgain;
    /**
     * Declared as ContentState2 but filled from an x14 argument, so x14 must be assignable to
     * ContentState2. The same holds for the other ContentState2 fields set from x14 parameters.
     */
    public final ContentState2 lastChannel;
    public final Callback onFavoriteToggle;
    public final List channelList;
    public final Callback onInfoClick;
    public final Boolean showAds;
    public final Callback onSettingsClick;
    public final Boolean showSubtitles;
    public final Callback onQualityClick;
    public final Context context;
    public final ro0 coroutineScope;
    public final ContentState2 channelNameState;
    public final boolean isAudioOnly;
    public final Callback onPrevious;
    public final Callback onNext;
    public final Callback onLanguage;
    public final Callback onRotate;
    public final Callback onAspect;
    public final Callback onHelp;
    public final boolean isCasting;
    public final Cancellable textStyle;
    public final Callback onStopRecording;
    public final Cancellable iconTint;
    /**
     * Boolean holder: true shows the spinner placeholder. Its value is also passed to the side
     * menu together with a remembered HudDialogAction built over this holder.
     */
    public final x14 showLoading;
    public final x42 errorContent;
    /**
     * Consulted only when no loaded media exists. With showInfo true and the overlay hidden, a
     * true value shows the fallback info row.
     */
    public final x14 showChannelNumber;
    /**
     * Its value is read as a List of labels. When that list is empty, the single String held by
     * channelNameList is used instead.
     */
    public final ContentState2 channelNumberList;
    public final ContentState2 channelNameList;
    public final Callback onChannelPicked;
    public final x14 subtitleTrack;
    public final ContentState2 audioTrackEnabled;
    public final ContentState2 brightness;
    public final ContentState2 contrast;
    public final ContentState2 saturation;
    public final ContentState2 zoomMode;
    public final ContentState2 playbackSpeed;
    /**
     * Optional String: a non-null value shows a rounded toast pill. It is also handed to
     * ChannelOverlayState, though it is not among that object's rebuild keys.
     */
    public final x14 cacheState;
    public final ActiveSlotTracker timeoutColors;
    /**
     * A null value is shown as an empty string in the preview title bar.
     */
    public final x14 subtitleText;
    public final x14 videoTitle;
    public final Cancellable recordingTint;
    /**
     * PlayerFailure or null. Its reason, detail and raw message each add one optional line under
     * the error text.
     */
    public final ContentState2 errorInfo;
    /**
     * Boolean holder. A true value shows the wait spinner only when errorState is null, because
     * the error branch is tested first.
     */
    public final ContentState2 isRecording;
    /**
     * ProviderThrottle or null. A non-null value adds the retry-after line under the wait spinner.
     */
    public final ContentState2 reportState;

    /**
     * Stores each argument unchanged in the field of the same name and checks nothing. A null in
     * any holder that l reads therefore surfaces as a NullPointerException at the first getValue
     * call on it.
     */
    public PlayerOverlayContent(Modifier3 modifier, x42 onBack, boolean isFullscreen, Set controlSet,
            boolean showControls, boolean isLive, Action onSeek, RemoteShortcutEnvironment playerState, Action onSkip,
            boolean showInfo, x14 errorState, Action onRetry, boolean isMuted, x14 recordingTime,
            MediaPlayerControls playerColors, Callback onDismiss, pv2 layoutMode, Callback onClose,
            x14 playbackPosition, x14 loadingState, x14 sleepTimer, x14 contentState, ActiveSlotTracker timeline,
            x14 bufferState, ActiveSlotTracker progressBar, ActiveSlotTracker volumeLevel, x14 pauseState,
            x14 overlayVisible, x14 pinnedState, ActiveSlotTracker scrollState, boolean isPreview,
            Cancellable background, Callback onBackgroundClick, x42 fallbackContent, Callback onSubtitleChange,
            Callback onAudioChange, Callback onVideoChange, Cancellable shape, Action onPlayAgain, x14 lastChannel,
            Callback onFavoriteToggle, List channelList, Callback onInfoClick, Boolean showAds,
            Callback onSettingsClick, Boolean showSubtitles, Callback onQualityClick, Context context,
            ro0 coroutineScope, x14 channelNameState, boolean isAudioOnly, Callback onPrevious, Callback onNext,
            Callback onLanguage, Callback onRotate, Callback onAspect, Callback onHelp, boolean isCasting,
            Cancellable textStyle, Callback onStopRecording, Cancellable iconTint, x14 showLoading,
            x42 errorContent, x14 showChannelNumber, x14 channelNumberList, x14 channelNameList,
            Callback onChannelPicked, x14 subtitleTrack, x14 audioTrackEnabled, x14 brightness, x14 contrast,
            x14 saturation, x14 zoomMode, x14 playbackSpeed, x14 cacheState, ActiveSlotTracker timeoutColors,
            x14 subtitleText, x14 videoTitle, Cancellable recordingTint, x14 errorInfo, x14 isRecording,
            x14 reportState) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.isFullscreen = isFullscreen;
        this.controlSet = controlSet;
        this.showControls = showControls;
        this.isLive = isLive;
        this.onSeek = onSeek;
        this.playerState = playerState;
        this.onSkip = onSkip;
        this.showInfo = showInfo;
        this.errorState = errorState;
        this.onRetry = onRetry;
        this.isMuted = isMuted;
        this.recordingTime = recordingTime;
        this.playerColors = playerColors;
        this.onDismiss = onDismiss;
        this.layoutMode = layoutMode;
        this.onClose = onClose;
        this.playbackPosition = playbackPosition;
        this.loadingState = loadingState;
        this.sleepTimer = sleepTimer;
        this.contentState = contentState;
        this.timeline = timeline;
        this.bufferState = bufferState;
        this.progressBar = progressBar;
        this.volumeLevel = volumeLevel;
        this.pauseState = pauseState;
        this.overlayVisible = overlayVisible;
        this.pinnedState = pinnedState;
        this.scrollState = scrollState;
        this.isPreview = isPreview;
        this.background = background;
        this.onBackgroundClick = onBackgroundClick;
        this.fallbackContent = fallbackContent;
        this.onSubtitleChange = onSubtitleChange;
        this.onAudioChange = onAudioChange;
        this.onVideoChange = onVideoChange;
        this.shape = shape;
        this.onPlayAgain = onPlayAgain;
        this.lastChannel = lastChannel;
        this.onFavoriteToggle = onFavoriteToggle;
        this.channelList = channelList;
        this.onInfoClick = onInfoClick;
        this.showAds = showAds;
        this.onSettingsClick = onSettingsClick;
        this.showSubtitles = showSubtitles;
        this.onQualityClick = onQualityClick;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.channelNameState = channelNameState;
        this.isAudioOnly = isAudioOnly;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onLanguage = onLanguage;
        this.onRotate = onRotate;
        this.onAspect = onAspect;
        this.onHelp = onHelp;
        this.isCasting = isCasting;
        this.textStyle = textStyle;
        this.onStopRecording = onStopRecording;
        this.iconTint = iconTint;
        this.showLoading = showLoading;
        this.errorContent = errorContent;
        this.showChannelNumber = showChannelNumber;
        this.channelNumberList = channelNumberList;
        this.channelNameList = channelNameList;
        this.onChannelPicked = onChannelPicked;
        this.subtitleTrack = subtitleTrack;
        this.audioTrackEnabled = audioTrackEnabled;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.zoomMode = zoomMode;
        this.playbackSpeed = playbackSpeed;
        this.cacheState = cacheState;
        this.timeoutColors = timeoutColors;
        this.subtitleText = subtitleText;
        this.videoTitle = videoTitle;
        this.recordingTint = recordingTint;
        this.errorInfo = errorInfo;
        this.isRecording = isRecording;
        this.reportState = reportState;
    }

    /**
     * Composable entry point. obj must be a Composer0 and obj2 an Integer of flags. l either emits
     * the whole overlay tree or, when unhandledVerify returns false, calls handleDanglingContent
     * instead; either way it returns id7.INSTANCE.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        Composer0 composer0 = (Composer0) obj;
        int intValue = (Integer) obj2;
        HorizontalAlign centerAlignment = StateEqualityPolicy.centerAlignment;
        // Boxed once so the gradient stop arrays below can share them as stop positions: zero
        // starts each gradient and one ends it.
        Float one = 1.0F;
        IconPath primaryIcon = StateEqualityPolicy.primaryIcon;
        IconPath secondaryIcon = StateEqualityPolicy.secondaryIcon;
        Float zero = 0.0F;
        // The second argument is true unless the low two flag bits equal 2. For example, flags 2
        // gives false, while 0, 1 and 3 give true; bit 0 is passed on separately as the first
        // argument.
        if (composer0.unhandledVerify(intValue & 1, (intValue & 3) != 2)) {
            FillModifier fillSize = ModifiersKt.fillSize;
            Modifier3 withKey = this.modifier.withKey(fillSize);
            // Non-short-circuit | makes every changed call run on each pass, whatever the earlier
            // results were; any single reported change rebuilds the key handler. The holders from
            // playbackPosition onward are not part of this check, so a handler built earlier keeps
            // the holder objects it was first given. A new changeable handler argument must be
            // added to this check too.
            boolean changed = composer0.changedRef(onBack) | composer0.changedBoolean(isFullscreen)
                    | composer0.changedRef(controlSet) | composer0.changedBoolean(showControls)
                    | composer0.changedBoolean(isLive) | composer0.changedValue(onSeek)
                    | composer0.changedRef(playerState) | composer0.changedValue(onSkip)
                    | composer0.changedBoolean(showInfo) | composer0.changedValue(errorState)
                    | composer0.changedValue(onRetry) | composer0.changedBoolean(isMuted)
                    | composer0.changedValue(recordingTime) | composer0.changedRef(playerColors)
                    | composer0.changedValue(onDismiss);
            // layoutMode enters the check as its ordinal int, joined with the flags gathered
            // above.
            changed = composer0.changedInt(layoutMode.ordinal()) | changed;
            changed = changed | composer0.changedValue(onClose);
            // First slot read for the handler. NO_VALUE marks a first composition, where the
            // handler must be built even though no input reported a change.
            Object keyHandler = composer0.SlotKey();
            TypeTag noValue = ComposerUtils.NO_VALUE;
            if (changed || keyHandler == noValue) {
                keyHandler = new RemoteKeyHandler(onBack, isFullscreen, controlSet, showControls, isLive, onSeek,
                        playerState, showInfo, onRetry, isMuted, playerColors, onDismiss, layoutMode, onClose,
                        playbackPosition, loadingState, sleepTimer, contentState, timeline, bufferState, progressBar,
                        volumeLevel, pauseState, onSkip, overlayVisible, errorState, recordingTime, pinnedState,
                        scrollState);
                // Stored in the slot just read, so the next pass finds this handler instead of
                // NO_VALUE.
                composer0.updateRemembered(keyHandler);
            }
            // The handler is attached after fill size, so it wraps the full-size root.
            Modifier3 keyModifier = ComposeUtilsKt.withCallback(withKey, (Action) keyHandler);
            IconPath overlayIcon = StateEqualityPolicy.overlayIcon;
            // The root box uses a box policy built for overlayIcon.
            BoxPolicy boxPolicy = ItemFactories.specFor(overlayIcon, false);
            // Layout nodes in l follow one fixed sequence: capture the composition-key hash, the
            // runtime and the materialized modifier; start a reusable node; create it when
            // inserting or reuse it otherwise; then set the measure policy, runtime and hash,
            // record the node, and set the modifier. Later blocks fold the hash and record steps
            // into updateCompositeKey. This root node stays open until endCurrentNode at the end
            // of the composing branch.
            int hashCode = Long.hashCode(composer0.compositionKey);
            ComposeRoot0 currentRuntime = composer0.currentRuntime();
            Modifier3 materialized = ComposeSupport.materialize(composer0, keyModifier);
            composer0.startReusableNode();
            NodeConstructor nodeConstructor = Closer2.nodeConstructor;
            if (composer0.inserting) {
                composer0.createNode(nodeConstructor);
            } else {
                composer0.useNode();
            }
            NodeSetter setMeasurePolicy = StateEqualityPolicy.setMeasurePolicy;
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, boxPolicy);
            NodeSetter setRoot = StateEqualityPolicy.setRoot;
            ComposeUtilsKt2.updateIfChanged(setRoot, composer0, currentRuntime);
            Integer hashKey = hashCode;
            NodeSetter setHash = StateEqualityPolicy.setHash;
            ComposeUtilsKt2.updateIfChanged(setHash, composer0, hashKey);
            NodeUpdater slotKey = StateEqualityPolicy.slotKey;
            ComposeUtilsKt2.recordNode(composer0, slotKey);
            NodeSetter setModifier = StateEqualityPolicy.setModifier;
            ComposeUtilsKt2.updateIfChanged(setModifier, composer0, materialized);
            boolean overlayShown = (Boolean) overlayVisible.getValue();
            // The tap catcher exists only while the overlay is hidden and not in preview. In every
            // other case, an empty group under a different key takes its place, so the two
            // outcomes keep distinct slot layouts.
            if (!overlayShown && !isPreview) {
                composer0.startGroup(-158081221);
                // The catcher fills the root, takes the background requester, and is clipped
                // before the toggle is attached.
                Modifier3 backgroundModifier = CursorColumns.clip(UiHelpers.withRequester(fillSize, background), null, 3);
                Object toggleAction = composer0.SlotKey();
                if (toggleAction == noValue) {
                    // Remembered with no change keys, so the action is built on first composition
                    // only and keeps the first overlayVisible holder while this slot lives.
                    toggleAction = new KeyToggleAction(overlayVisible, (byte) 3);
                    composer0.updateRemembered(toggleAction);
                }
                ItemFactories.emptyBox(ComposeUtilsKt.withCallbackOn(backgroundModifier, (Action) toggleAction), composer0, 0);
                composer0.endGroup(false);
            } else {
                composer0.startGroup(-157828478);
                composer0.endGroup(false);
            }
            // The spinner placeholder is aligned by primaryIcon, with edge values 112 and 20
            // applied through withEdges.
            boolean loadingShown = (Boolean) showLoading.getValue();
            uv boxScope = uv.INSTANCE;
            if (loadingShown) {
                composer0.startGroup(-157587949);
                PlayerIndicators.showSpinnerPlaceholder(playerColors,
                        ComposeUtilsKt.withEdges(boxScope.resolveIcon(primaryIcon), 0.0F, 112.0F, 20.0F, 0.0F, 9),
                        composer0, 0);
                composer0.endGroup(false);
            } else {
                composer0.startGroup(-157358270);
                composer0.endGroup(false);
            }
            // Media comes only from a LoadedState. Loading, error and null states leave media0
            // null.
            LoadState0 loadState0 = (LoadState0) contentState.getValue();
            LoadedState loadedState;
            if (loadState0 instanceof LoadedState) {
                loadedState = (LoadedState) loadState0;
            } else {
                loadedState = null;
            }
            Media0 media0;
            if (loadedState != null) {
                media0 = loadedState.media;
            } else {
                media0 = null;
            }
            // The second edge value is 92 when the overlay is visible and 28 when it is hidden;
            // the first edge value is fixed at 28.
            Modifier3 columnModifier = ComposeUtilsKt.withEdges(boxScope.resolveIcon(overlayIcon), 28.0F,
                    ((Boolean) overlayVisible.getValue()).booleanValue() ? 92.0F : 28.0F, 0.0F, 0.0F, 12);
            // Column with spacing 12 and start alignment, holding the optional info row and the
            // status line.
            ColumnPolicy columnPolicy = RowMeasurePolicy2.remember(new ch(12.0F, new Logger2((byte) 0)),
                    StateEqualityPolicy.startAlignment, composer0, 6);
            int hashCode1 = Long.hashCode(composer0.compositionKey);
            ComposeRoot0 currentRuntime1 = composer0.currentRuntime();
            Modifier3 materialized1 = ComposeSupport.materialize(composer0, columnModifier);
            composer0.startReusableNode();
            if (composer0.inserting) {
                composer0.createNode(nodeConstructor);
            } else {
                composer0.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setRoot, composer0, currentRuntime1);
            ItemFactories2.updateCompositeKey(hashCode1, composer0, setHash, composer0, slotKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer0, materialized1);
            // Info-row rule: showInfo is required, plus either loaded media, or a true
            // showChannelNumber while the overlay is hidden. For example, showInfo true, no media,
            // showChannelNumber true and overlay visible gives only the empty group below.
            if (showInfo && (media0 != null
                    || (Boolean) showChannelNumber.getValue() && !(Boolean) overlayVisible.getValue())) {
                composer0.startGroup(-969704191);
                x42 errorContent = this.errorContent;
                if (media0 != null) {
                    composer0.startGroup(-969461182);
                    String name = media0.name;
                    Number channelNumber = media0.channelNumber;
                    String numberLabel;
                    // The number label is formatted only when the media has a channel number. For
                    // number 7, player_channel_number is formatted with 7; without a number, null
                    // is passed to showChannel.
                    if (channelNumber == null) {
                        composer0.startGroup(-969384303);
                        composer0.endGroup(false);
                        numberLabel = null;
                    } else {
                        composer0.startGroup(-969384302);
                        numberLabel = StringResources.formatString(com.guidetv.app.direct.R.string.player_channel_number,
                                new Object[]{channelNumber.intValue()}, composer0);
                        composer0.endGroup(false);
                    }
                    // showChannel receives the media name, the optional number label, the logo and
                    // errorContent.
                    ShellFlowCombiner.showChannel(name, numberLabel, media0.logo, null, errorContent, composer0, 0, 8);
                    composer0.endGroup(false);
                } else {
                    composer0.startGroup(-969258721);
                    // Without media, the row is built from playerColors and errorContent instead.
                    ShellFlowCombiner.showFallbackContent(playerColors, null, errorContent, composer0, 0);
                    composer0.endGroup(false);
                }
                composer0.endGroup(false);
            } else {
                composer0.startGroup(-969170836);
                composer0.endGroup(false);
            }
            // contentState is read again here. LoadingState shows its label, ErrorState2 shows its
            // message and detail, LoadedState and null show nothing, and any other LoadState0 type
            // ends in the exception returned by invalidGroup.
            LoadState0 status = (LoadState0) contentState.getValue();
            if (status instanceof LoadingState) {
                composer0.startGroup(1492759539);
                ShellFlowCombiner.showStatus(((LoadingState) status).label, null, null, composer0, 0, 6);
                composer0.endGroup(false);
            } else if (status instanceof ErrorState2) {
                composer0.startGroup(1492761733);
                ErrorState2 error = (ErrorState2) status;
                ShellFlowCombiner.showStatus(error.message, error.detail, null, composer0, 0, 4);
                composer0.endGroup(false);
            } else {
                if (!(status instanceof LoadedState) && status != null) {
                    throw ItemFactories2.invalidGroup(1492757733, composer0, false);
                }
                composer0.startGroup(1492764570);
                composer0.endGroup(false);
            }
            // Closes the column node opened above.
            composer0.endGroup(true);
            // Drawn on every composing pass, outside any condition, aligned by primaryIcon.
            OverlayCorner.render(boxScope.resolveIcon(primaryIcon), composer0, 0);
            boolean overlayExpanded = (Boolean) overlayVisible.getValue();
            Callback onBackgroundClick = this.onBackgroundClick;
            // The expanded chrome appears only while overlayVisible is true.
            if (overlayExpanded) {
                composer0.startGroup(-154857903);
                // Top scrim, 210 high across the full width: black at 0.72 alpha at the start,
                // 0.68 at the midpoint, and transparent at the end.
                Modifier3 topGradient = ModifiersKt.height(ModifiersKt.fillWidth(boxScope.resolveIcon(overlayIcon), 1.0F), 210.0F);
                Pair2[] bottomStops = new Pair2[3];
                Pair2[] topStops = new Pair2[3];
                long black = BrushFactory.black;
                topStops[0] = new Pair2(zero, new BrushFactory(BrushFactory.withAlpha(black, 0.72F)));
                Float middle = 0.5F;
                topStops[1] = new Pair2(middle, new BrushFactory(BrushFactory.withAlpha(black, 0.68F)));
                long transparent = BrushFactory.transparent;
                topStops[2] = new Pair2(one, new BrushFactory(transparent));
                ItemFactories.emptyBox(FileResolver.withGradient(topGradient, true, topStops), composer0, 0);
                IconPath sideIcon = StateEqualityPolicy.sideIcon;
                // Bottom scrim, 260 high and aligned by sideIcon: transparent at the start, black
                // at 0.68 alpha from 0.45, and 0.78 at the end.
                Modifier3 bottomGradient = ModifiersKt.height(ModifiersKt.fillWidth(boxScope.resolveIcon(sideIcon), 1.0F), 260.0F);
                bottomStops[0] = new Pair2(zero, new BrushFactory(transparent));
                Float lowerMiddle = 0.45F;
                bottomStops[1] = new Pair2(lowerMiddle, new BrushFactory(BrushFactory.withAlpha(black, 0.68F)));
                bottomStops[2] = new Pair2(one, new BrushFactory(BrushFactory.withAlpha(black, 0.78F)));
                ItemFactories.emptyBox(FileResolver.withGradient(bottomGradient, true, bottomStops), composer0, 0);
                ContentState2 channelNameState = this.channelNameState;
                String channelName = (String) channelNameState.getValue();
                List emptyList = bf1.INSTANCE;
                // A missing channel name gives the shared empty list bf1.INSTANCE, not a list
                // holding null.
                List names = channelName != null ? UiHelpers.singletonList(channelName) : emptyList;
                List numbers = (List) channelNumberList.getValue();
                // Fallback when channelNumberList holds an empty list. For example, an empty list
                // and the name "News" give ["News"]; a null name leaves the empty list.
                if (numbers.isEmpty()) {
                    String fallbackName = (String) channelNameList.getValue();
                    numbers = fallbackName != null ? UiHelpers.singletonList(fallbackName) : emptyList;
                }
                // The two lists are combined by jb0.mergeLists into the list that showContent
                // receives.
                ArrayList mergedList = jb0.mergeLists(names, numbers);
                long recordedTime = ((Number) recordingTime.getValue()).longValue();
                Modifier3 contentModifier = boxScope.resolveIcon(overlayIcon);
                x42 fallback;
                // While an error is present, showContent gets neither the fallback content nor the
                // channel picker.
                if ((PlaybackError) errorState.getValue() == null) {
                    fallback = fallbackContent;
                } else {
                    fallback = null;
                }
                ComposableBlock channelPicker;
                if ((PlaybackError) errorState.getValue() == null) {
                    composer0.startGroup(-153048092);
                    // The picker is a composable lambda under a fixed key that wraps
                    // onChannelPicked in an IconButtonAction.
                    channelPicker = ry0.composableLambda(790612736, new IconButtonAction(onChannelPicked, (byte) 4), composer0);
                    composer0.endGroup(false);
                } else {
                    composer0.startGroup(-152951683);
                    composer0.endGroup(false);
                    channelPicker = null;
                }
                // showContent also receives the recorded time, onBackgroundClick and a modifier
                // aligned by overlayIcon.
                ShellFlowCombiner.showContent(playerColors, showInfo, mergedList, recordedTime, onBackgroundClick,
                        contentModifier, fallback, channelPicker, composer0, 0);
                // Third read of errorState in this branch. The control panel and side menu appear
                // only when no error is present.
                if ((PlaybackError) errorState.getValue() == null) {
                    composer0.startGroup(-152591214);
                    TrackInfo trackInfo = (TrackInfo) subtitleTrack.getValue();
                    boolean audioEnabled = (Boolean) audioTrackEnabled.getValue();
                    Modifier3 controlsModifier = boxScope.resolveIcon(secondaryIcon);
                    ShellFlowCombiner.showControlsPanel(playerColors, trackInfo, audioEnabled, showInfo, onSubtitleChange,
                            onAudioChange, onVideoChange, shape, controlsModifier, composer0, 12582912);
                    // Duration text exists only for a positive recording time. For example, 0 or a
                    // negative value gives null, while 5000 gives formatDuration(5000).
                    long currentTime = ((Number) recordingTime.getValue()).longValue();
                    Number positiveTime = currentTime;
                    if (currentTime <= 0L) {
                        positiveTime = null;
                    }
                    String durationText;
                    if (positiveTime == null) {
                        composer0.startGroup(-152455125);
                        composer0.endGroup(false);
                        durationText = null;
                    } else {
                        composer0.startGroup(-152455124);
                        durationText = EmptyState3.formatDuration(positiveTime.longValue(), composer0);
                        composer0.endGroup(false);
                    }
                    // Resolved here and passed into ChannelOverlayState, where it is one of the
                    // rebuild keys.
                    String reportSaved = StringResources.getString(com.guidetv.app.direct.R.string.player_report_saved, composer0);
                    long recordedTime2 = ((Number) recordingTime.getValue()).longValue();
                    int brightnessValue = ((Number) brightness.getValue()).intValue();
                    int contrastValue = ((Number) contrast.getValue()).intValue();
                    int saturationValue = ((Number) saturation.getValue()).intValue();
                    ZoomMode zoom = (ZoomMode) zoomMode.getValue();
                    double speed = ((Number) playbackSpeed.getValue()).doubleValue();
                    String speedLabel;
                    // Exact comparison: only a speed of exactly 1.0 uses the short normal label. A
                    // speed of 1.5 formats player_speed with formatDecimal(1.5).
                    if (speed == 1.0) {
                        speedLabel = ItemFactories2.stringOrDefault(composer0, 1564474733,
                                com.guidetv.app.direct.R.string.player_speed_normal_short, composer0, false);
                    } else {
                        composer0.startGroup(1564538593);
                        speedLabel = StringResources.formatString(com.guidetv.app.direct.R.string.player_speed,
                                new Object[]{sr2.formatDecimal(speed, composer0)}, composer0);
                        composer0.endGroup(false);
                    }
                    Callback playAgainAction;
                    // Only whether onPlayAgain is null matters here. The action itself is a
                    // HudDialogAction over playbackPosition, remembered once with no change keys.
                    if (onPlayAgain != null) {
                        composer0.startGroup(-151755330);
                        Object playAgain = composer0.SlotKey();
                        if (playAgain == noValue) {
                            playAgain = new HudDialogAction(playbackPosition, (byte) 13);
                            composer0.updateRemembered(playAgain);
                        }
                        playAgainAction = (Callback) playAgain;
                        composer0.endGroup(false);
                    } else {
                        composer0.startGroup(-151714659);
                        composer0.endGroup(false);
                        playAgainAction = null;
                    }
                    boolean loadingVisible = (Boolean) showLoading.getValue();
                    Modifier3 sideModifier = boxScope.resolveIcon(sideIcon);
                    ContentState2 lastChannel = this.lastChannel;
                    // Rebuilt whenever lastChannel reports a change, so a new lastChannel holder
                    // gets a new callback.
                    boolean lastChannelChanged = composer0.changedValue(lastChannel);
                    Object lastChannelHandler = composer0.SlotKey();
                    if (lastChannelChanged || lastChannelHandler == noValue) {
                        lastChannelHandler = new Handler3(lastChannel, (byte) 4);
                        composer0.updateRemembered(lastChannelHandler);
                    }
                    Callback lastChannelAction = (Callback) lastChannelHandler;
                    // Built once over showLoading, with no change keys.
                    Object loadingHandler = composer0.SlotKey();
                    if (loadingHandler == noValue) {
                        loadingHandler = new HudDialogAction(showLoading, (byte) 14);
                        composer0.updateRemembered(loadingHandler);
                    }
                    Callback loadingAction = (Callback) loadingHandler;
                    Context context = this.context;
                    // ChannelOverlayState is rebuilt when any of playerColors, context,
                    // lastChannel, coroutineScope, durationText, channelNameState, showInfo or
                    // reportSaved changes. cacheState and timeoutColors are passed in but not
                    // tracked.
                    boolean overlayChanged = composer0.changedRef(playerColors) | composer0.changedRef(context)
                            | composer0.changedValue(lastChannel);
                    ro0 coroutineScope = this.coroutineScope;
                    overlayChanged = overlayChanged | composer0.changedRef(coroutineScope)
                            | composer0.changedValue(durationText) | composer0.changedValue(channelNameState)
                            | composer0.changedBoolean(showInfo) | composer0.changedValue(reportSaved);
                    Object overlayState = composer0.SlotKey();
                    if (overlayChanged || overlayState == noValue) {
                        overlayState = new ChannelOverlayState(playerColors, context, lastChannel, coroutineScope,
                                reportSaved, showInfo, durationText, channelNameState, cacheState, timeoutColors);
                        composer0.updateRemembered(overlayState);
                    }
                    Callback overlayAction = (Callback) overlayState;
                    // Built once over playbackPosition, with no change keys.
                    Object positionUpdater = composer0.SlotKey();
                    if (positionUpdater == noValue) {
                        positionUpdater = new StateUpdater3(playbackPosition, (byte) 10);
                        composer0.updateRemembered(positionUpdater);
                    }
                    Action positionAction = (Action) positionUpdater;
                    // The side menu, aligned by sideIcon, receives every value computed in this
                    // branch together with the callbacks held in the fields.
                    ShellFlowCombiner.showOverlayContent(playerColors, showInfo, lastChannelAction, recordedTime2,
                            brightnessValue, contrastValue, saturationValue, zoom, speedLabel, onRetry, onVideoChange,
                            onFavoriteToggle, playAgainAction, channelList, onInfoClick, showAds, onSettingsClick,
                            showSubtitles, onQualityClick, loadingAction, loadingVisible, overlayAction, isAudioOnly,
                            onPrevious, onNext, positionAction, onLanguage, onRotate, onAspect, onHelp, isCasting,
                            textStyle, onBackgroundClick, sideModifier, composer0, 0);
                    composer0.endGroup(false);
                } else {
                    composer0.startGroup(-149623646);
                    composer0.endGroup(false);
                }
                composer0.endGroup(false);
            } else {
                composer0.startGroup(-149613726);
                composer0.endGroup(false);
            }
            // Title bar for preview mode, aligned by bottomIcon with edge values 28 and 120.
            if (isPreview) {
                composer0.startGroup(-149366687);
                Callback onStopRecording = this.onStopRecording;
                // The stop action is rebuilt whenever onStopRecording changes.
                boolean stopChanged = composer0.changedValue(onStopRecording);
                Object stopHandler = composer0.SlotKey();
                if (stopChanged || stopHandler == noValue) {
                    stopHandler = new Handler5(onStopRecording, (byte) 0);
                    composer0.updateRemembered(stopHandler);
                }
                Callback stopAction = (Callback) stopHandler;
                String subtitle = (String) subtitleText.getValue();
                if (subtitle == null) {
                    subtitle = "";
                }
                // The two Handler4 actions over the same playerColors and videoTitle differ only
                // by their byte tag. Each sits in its own slot and is rebuilt when playerColors
                // changes; videoTitle is not tracked.
                boolean controlsChanged = composer0.changedRef(playerColors);
                Object firstTitleHandler = composer0.SlotKey();
                if (controlsChanged || firstTitleHandler == noValue) {
                    firstTitleHandler = new Handler4(playerColors, videoTitle, (byte) 0);
                    composer0.updateRemembered(firstTitleHandler);
                }
                Callback firstTitleAction = (Callback) firstTitleHandler;
                boolean controlsChanged1 = composer0.changedRef(playerColors);
                Object secondTitleHandler = composer0.SlotKey();
                if (controlsChanged1 || secondTitleHandler == noValue) {
                    secondTitleHandler = new Handler4(playerColors, videoTitle, (byte) 1);
                    composer0.updateRemembered(secondTitleHandler);
                }
                Callback secondTitleAction = (Callback) secondTitleHandler;
                Modifier3 titleModifier = ComposeUtilsKt.withEdges(boxScope.resolveIcon(StateEqualityPolicy.bottomIcon),
                        0.0F, 0.0F, 28.0F, 120.0F, 3);
                ShellFlowCombiner.showTitleBar(stopAction, subtitle, iconTint, firstTitleAction, secondTitleAction,
                        titleModifier, composer0, 384);
                composer0.endGroup(false);
            } else {
                composer0.startGroup(-148904446);
                composer0.endGroup(false);
            }
            // The toast appears only when cacheState holds non-null text.
            String cacheText = (String) cacheState.getValue();
            Modifier5 emptyModifier = Modifier5.INSTANCE;
            if (cacheText == null) {
                composer0.startGroup(-148697336);
                composer0.endGroup(false);
            } else {
                composer0.startGroup(-148697335);
                // The toast is aligned by centerIcon, with an edge value of 104.
                Modifier3 toastModifier = ComposeUtilsKt.withEdges(boxScope.resolveIcon(StateEqualityPolicy.centerIcon),
                        0.0F, 0.0F, 0.0F, 104.0F, 7);
                BoxPolicy toastPolicy = ItemFactories.specFor(secondaryIcon, false);
                int toastHash = Long.hashCode(composer0.compositionKey);
                ComposeRoot0 toastRuntime = composer0.currentRuntime();
                Modifier3 toastMaterialized = ComposeSupport.materialize(composer0, toastModifier);
                composer0.startReusableNode();
                if (composer0.inserting) {
                    composer0.createNode(nodeConstructor);
                } else {
                    composer0.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, toastPolicy);
                ComposeUtilsKt2.updateIfChanged(setRoot, composer0, toastRuntime);
                ItemFactories2.updateCompositeKey(toastHash, composer0, setHash, composer0, slotKey);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer0, toastMaterialized);
                TextStyle0 labelStyle = ((Typography0) composer0.consumeLocal(TypographyLocals.current)).labelStyle;
                long white = BrushFactory.white;
                FontWeightSpec medium = FontWeightSpec.medium;
                // Pill styling: clipped to a rounded shape of 20, black background at 0.55 alpha,
                // padding 16 and 8, and white medium-weight text in the label style.
                TextKt2.text(cacheText, ComposeUtilsKt.padding(ComposeSupport.background(
                        ComposeUtilsKt.clipTo(emptyModifier, Shapes0.rounded(20.0F)),
                        BrushFactory.withAlpha(BrushFactory.black, 0.55F), CursorColumns.defaultShape), 16.0F, 8.0F),
                        white, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer0, 196992, 0,
                        65496);
                // Ends the toast node first, then its branch group.
                composer0.endGroup(true);
                composer0.endGroup(false);
            }
            // Bottom-panel precedence: a PlaybackError shows the error column; otherwise a true
            // isRecording shows the wait column; otherwise an empty group is emitted.
            PlaybackError playbackError = (PlaybackError) errorState.getValue();
            ArrangementSpec centerArrangement = Arrangements.center;
            if (playbackError != null) {
                composer0.startGroup(1380703881);
                Modifier3 errorModifier = boxScope.resolveIcon(secondaryIcon);
                // The error column uses the center arrangement and center alignment and is aligned
                // in the root by secondaryIcon.
                ColumnPolicy errorPolicy = RowMeasurePolicy2.remember(centerArrangement, centerAlignment, composer0, 48);
                int errorHash = Long.hashCode(composer0.compositionKey);
                ComposeRoot0 errorRuntime = composer0.currentRuntime();
                Modifier3 errorMaterialized = ComposeSupport.materialize(composer0, errorModifier);
                composer0.startReusableNode();
                if (composer0.inserting) {
                    composer0.createNode(nodeConstructor);
                } else {
                    composer0.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, errorPolicy);
                ComposeUtilsKt2.updateIfChanged(setRoot, composer0, errorRuntime);
                ItemFactories2.updateCompositeKey(errorHash, composer0, setHash, composer0, slotKey);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer0, errorMaterialized);
                // A fixed title comes first, white, in the title style.
                String errorTitle = StringResources.getString(com.guidetv.app.direct.R.string.player_playback_error, composer0);
                CompositionLocalKey typographyLocal = TypographyLocals.current;
                TextStyle0 titleStyle = ((Typography0) composer0.consumeLocal(typographyLocal)).titleStyle;
                long white = BrushFactory.white;
                TextKt2.text(errorTitle, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer0, 384, 0, 65530);
                // Adds a spacer of 8, then reads errorState again for the message; a null result
                // skips the message group.
                PlaybackError shownError = (PlaybackError) SpacerHelpers.spacerThenValue(emptyModifier, 8.0F, composer0, errorState);
                if (shownError == null) {
                    composer0.startGroup(-1468513625);
                    composer0.endGroup(false);
                } else {
                    composer0.startGroup(-1468513624);
                    composer0.consumeLocal(AndroidLocals.configuration);
                    Resources resources = ((Context) composer0.consumeLocal(AndroidLocals.context)).getResources();
                    // The resolver over Resources is rebuilt when the Resources instance changes.
                    // ErrorFormatter.describe then uses it to turn the error into text shown at
                    // 0.7 alpha.
                    boolean resourcesChanged = composer0.changedRef(resources);
                    Object messageResolver = composer0.SlotKey();
                    if (resourcesChanged || messageResolver == noValue) {
                        messageResolver = new ErrorMessageResolver(resources, (byte) 1);
                        composer0.updateRemembered(messageResolver);
                    }
                    String errorMessage = ErrorFormatter.describe(shownError, (x42) messageResolver);
                    TextStyle0 bodyStyle = ((Typography0) composer0.consumeLocal(typographyLocal)).bodyStyle;
                    TextKt2.text(errorMessage, null, BrushFactory.withAlpha(white, 0.7F), 0L, null, null, 0L,
                            TextAlignments.center(), 0L, 0, false, 0, 0, null, bodyStyle, composer0, 384, 0, 65018);
                    composer0.endGroup(false);
                }
                // Each present part of the failure adds its own spacer and line: the reason after
                // 8 (0.92 alpha, 0.8 width), the detail after 4 (0.55 alpha), and the raw message
                // after 4 (0.6 alpha, 0.8 width). Absent parts open and close an empty group under
                // their own key.
                PlayerFailure failure = (PlayerFailure) errorInfo.getValue();
                if (failure == null) {
                    composer0.startGroup(-1468078664);
                    composer0.endGroup(false);
                } else {
                    composer0.startGroup(-1468078663);
                    PlayerFailureReason reason = failure.reason;
                    if (reason == null) {
                        composer0.startGroup(-1829606376);
                        composer0.endCurrentGroup();
                    } else {
                        GroupHelpers.spacerGroup(8.0F, -1829606375, composer0, composer0, emptyModifier);
                        // The reason text comes from the resource id returned by getMessageRes.
                        String reasonText = StringResources.getString(reason.getMessageRes(), composer0);
                        TextStyle0 bodyStyle = ((Typography0) composer0.consumeLocal(typographyLocal)).bodyStyle;
                        long reasonColor = BrushFactory.withAlpha(white, 0.92F);
                        TextKt2.text(reasonText, ModifiersKt.fillWidth(emptyModifier, 0.8F), reasonColor, 0L, null, null,
                                0L, TextAlignments.center(), 0L, 0, false, 0, 0, null, bodyStyle, composer0, 432, 0,
                                65016);
                        composer0.endCurrentGroup();
                    }
                    FailureDetail detail = failure.detail;
                    if (detail == null) {
                        composer0.startGroup(-1829294113);
                        composer0.endCurrentGroup();
                    } else {
                        GroupHelpers.spacerGroup(4.0F, -1829294112, composer0, composer0, emptyModifier);
                        // The detail text is produced by PlaybackErrors.describeDetail.
                        String detailText = PlaybackErrors.describeDetail(detail, composer0);
                        TextStyle0 smallStyle = ((Typography0) composer0.consumeLocal(typographyLocal)).smallStyle;
                        TextKt2.text(detailText, null, BrushFactory.withAlpha(white, 0.55F), 0L, null, null, 0L,
                                TextAlignments.center(), 0L, 0, false, 0, 0, null, smallStyle, composer0, 384, 0, 65018);
                        composer0.endCurrentGroup();
                    }
                    String rawMessage = failure.rawMessage;
                    // Blank raw messages count as missing: "  " is dropped just like null, while
                    // "timeout" becomes player_raw_error formatted with that text.
                    if (rawMessage == null || StringChecks.isBlank(rawMessage)) {
                        rawMessage = null;
                    }
                    if (rawMessage == null) {
                        composer0.startGroup(-1828990499);
                        composer0.endCurrentGroup();
                    } else {
                        GroupHelpers.spacerGroup(4.0F, -1828990498, composer0, composer0, emptyModifier);
                        String rawText = StringResources.formatString(com.guidetv.app.direct.R.string.player_raw_error,
                                new Object[]{rawMessage}, composer0);
                        TextStyle0 captionStyle = ((Typography0) composer0.consumeLocal(typographyLocal)).captionStyle;
                        long rawColor = BrushFactory.withAlpha(white, 0.6F);
                        TextKt2.text(rawText, ModifiersKt.fillWidth(emptyModifier, 0.8F), rawColor, 0L, null, null, 0L,
                                TextAlignments.center(), 0L, 0, false, 0, 0, null, captionStyle, composer0, 432, 0,
                                65016);
                        composer0.endCurrentGroup();
                    }
                    composer0.endCurrentGroup();
                }
                // The error is taken again through PlaybackErrors.currentError for the
                // recording-conflict check.
                PlaybackError currentError = PlaybackErrors.currentError(errorState);
                // This group is closed on each of the three paths below, so any new path must
                // close it too.
                composer0.startGroup(1974954826);
                // Three models are resolved from the current owner. Each is cached in its own slot
                // and resolved again when the owner changes.
                ViewModelOwner owner = ViewModelOwners.current(composer0);
                boolean ownerChanged = composer0.changedValue(null) | composer0.changedValue(owner);
                Object recordingsModel = composer0.SlotKey();
                if (ownerChanged || recordingsModel == noValue) {
                    recordingsModel = ViewModelResolver.resolve(ActiveRecordingsModel.class, owner, null, composer0);
                    composer0.updateRemembered(recordingsModel);
                }
                ActiveRecordingsModel recordings = (ActiveRecordingsModel) recordingsModel;
                ViewModelOwner owner1 = ViewModelOwners.current(composer0);
                boolean owner1Changed = composer0.changedValue(null) | composer0.changedValue(owner1);
                Object schedulerModel = composer0.SlotKey();
                if (owner1Changed || schedulerModel == noValue) {
                    schedulerModel = ViewModelResolver.resolve(RecordingSchedulerModel.class, owner1, null, composer0);
                    composer0.updateRemembered(schedulerModel);
                }
                RecordingSchedulerModel scheduler = (RecordingSchedulerModel) schedulerModel;
                ViewModelOwner owner2 = ViewModelOwners.current(composer0);
                boolean owner2Changed = composer0.changedValue(null) | composer0.changedValue(owner2);
                Object controlModel = composer0.SlotKey();
                if (owner2Changed || controlModel == noValue) {
                    controlModel = ViewModelResolver.resolve(RecordingControlModel.class, owner2, null, composer0);
                    composer0.updateRemembered(controlModel);
                }
                RecordingControlModel control = (RecordingControlModel) controlModel;
                // The active-recordings map is observed as a holder; its keys are copied below for
                // the conflict action.
                ContentState2 activeRecordings = LayoutHelpers.observe(recordings.activeRecordings, composer0);
                ConflictResolution conflict;
                // A conflict needs a non-empty map and a non-null error. A CodedPlaybackError
                // qualifies only when its code contains the text tested below, and an
                // OtherPlaybackError qualifies whenever those first two conditions hold. Any other
                // error type gives no conflict.
                if (!((Map) activeRecordings.getValue()).isEmpty() && currentError != null) {
                    // Only certain errors point at a clash with a running recording.
                    if (currentError instanceof CodedPlaybackError
                            ? StringChecks.contains(((CodedPlaybackError) currentError).code, "458", false)
                            : currentError instanceof OtherPlaybackError) {
                        // The coroutine scope is built once per slot from a supervisor job and the
                        // main immediate dispatcher, and is never rebuilt afterwards.
                        Object scopeHolder = composer0.SlotKey();
                        if (scopeHolder == noValue) {
                            Job0 job = Jobs.supervisor();
                            Dispatcher0 defaultDispatcher = DispatcherHolders.defaultDispatcher;
                            scopeHolder = ComposeSupport.scopeOf(ry0.plus(job, MainDispatchers.main.immediate));
                            composer0.updateRemembered(scopeHolder);
                        }
                        ro0 scope = (ro0) scopeHolder;
                        // The keys are copied into a List. The resolution is rebuilt when that
                        // list changes and bundles the scope, the keys and both recording models
                        // in a ScopeLauncher.
                        List recordingKeys = jb0.toList((Iterable) ((Map) activeRecordings.getValue()).keySet());
                        boolean keysChanged = composer0.changedValue(recordingKeys);
                        Object resolution = composer0.SlotKey();
                        if (keysChanged || resolution == noValue) {
                            resolution = new ConflictResolution(new ScopeLauncher(scope, recordingKeys, control, scheduler, (byte) 20));
                            composer0.updateRemembered(resolution);
                        }
                        conflict = (ConflictResolution) resolution;
                        composer0.endGroup(false);
                    } else {
                        composer0.endGroup(false);
                        conflict = null;
                    }
                } else {
                    composer0.endGroup(false);
                    conflict = null;
                }
                // A spacer of 18 separates the messages from the buttons in both outcomes.
                LayoutHelpers.spacer(composer0, ModifiersKt.height(emptyModifier, 18.0F));
                Cancellable recordingTint = this.recordingTint;
                // With a conflict, the panel shows explanation text, a gap of 14, and a row with
                // keep-watching and close buttons. Without one, it shows a single retry button.
                if (conflict != null) {
                    composer0.startGroup(-1466339036);
                    String conflictText = StringResources.getString(com.guidetv.app.direct.R.string.player_recording_conflict, composer0);
                    TextStyle0 bodyStyle = ((Typography0) composer0.consumeLocal(typographyLocal)).bodyStyle;
                    long conflictColor = BrushFactory.withAlpha(white, 0.92F);
                    TextKt2.text(conflictText, ModifiersKt.fillWidth(emptyModifier, 0.8F), conflictColor, 0L, null, null,
                            0L, TextAlignments.center(), 0L, 0, false, 0, 0, null, bodyStyle, composer0, 432, 0, 65016);
                    LayoutHelpers.spacer(composer0, ModifiersKt.height(emptyModifier, 14.0F));
                    // The row has spacing 12 and uses rowAlignment; this inner node is closed
                    // before the error column.
                    RowPolicy rowPolicy = RowMeasure.remember(new ch(12.0F, new Logger2((byte) 0)),
                            StateEqualityPolicy.rowAlignment, composer0, 6);
                    int rowHash = Long.hashCode(ComposerKeys.currentKey(composer0));
                    ComposeRoot0 rowRuntime = composer0.currentLocals();
                    Modifier3 rowMaterialized = ComposeSupport.materialize(composer0, emptyModifier);
                    composer0.startReusableNode();
                    if (composer0.isInserting()) {
                        composer0.createNode(nodeConstructor);
                    } else {
                        composer0.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setRoot, composer0, rowRuntime);
                    ItemFactories2.updateCompositeKey(rowHash, composer0, setHash, composer0, slotKey);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer0, rowMaterialized);
                    String keepWatching = StringResources.getString(
                            com.guidetv.app.direct.R.string.player_keep_watching_stop_recording, composer0);
                    OwnTVIcon icon = OwnTVIcon.PLAY;
                    Modifier3 keepWatchingModifier = UiHelpers.withRequester(emptyModifier, recordingTint);
                    // Rebuilt when the conflict object changes, so the button follows the current
                    // resolution.
                    boolean conflictChanged = composer0.changedRef(conflict);
                    Object conflictHandler = composer0.SlotKey();
                    if (conflictChanged || conflictHandler == noValue) {
                        conflictHandler = new ConflictHandler(conflict, (byte) 3);
                        composer0.updateRemembered(conflictHandler);
                    }
                    OwnTVButtons.button(keepWatching, (Callback) conflictHandler, keepWatchingModifier, null, icon, false,
                            false, null, false, composer0, 24576, 488);
                    // The close button uses onBackgroundClick directly, with the secondary style.
                    OwnTVButtons.button(StringResources.getString(com.guidetv.app.direct.R.string.settings_close, composer0),
                            onBackgroundClick, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false,
                            composer0, 3072, 500);
                    // Ends the row node, then the conflict group.
                    composer0.endCurrentNode();
                    composer0.endCurrentGroup();
                } else {
                    composer0.startGroup(-1465206234);
                    String retryText = StringResources.getString(com.guidetv.app.direct.R.string.common_retry, composer0);
                    OwnTVIcon icon = OwnTVIcon.PLAY;
                    Modifier3 retryModifier = UiHelpers.withRequester(emptyModifier, recordingTint);
                    // RetryAction over playerColors is rebuilt when playerColors changes.
                    boolean controlsChanged = composer0.changedRef(playerColors);
                    Object retryHandler = composer0.SlotKey();
                    if (controlsChanged || retryHandler == noValue) {
                        retryHandler = new RetryAction(playerColors, (byte) 15);
                        composer0.updateRemembered(retryHandler);
                    }
                    OwnTVButtons.button(retryText, (Callback) retryHandler, retryModifier, null, icon, false, false, null,
                            false, composer0, 24576, 488);
                    composer0.endCurrentGroup();
                }
                // Ends the error column node, then the error branch group.
                composer0.endCurrentNode();
                composer0.endCurrentGroup();
            } else if ((Boolean) isRecording.getValue()) {
                composer0.startGroup(1380834191);
                Modifier3 waitModifier = boxScope.resolveIcon(secondaryIcon);
                ColumnPolicy waitPolicy = RowMeasurePolicy2.remember(centerArrangement, centerAlignment, composer0, 48);
                int waitHash = Long.hashCode(ComposerKeys.currentKey(composer0));
                ComposeRoot0 waitRuntime = composer0.currentLocals();
                Modifier3 waitMaterialized = ComposeSupport.materialize(composer0, waitModifier);
                composer0.startReusableNode();
                if (composer0.isInserting()) {
                    composer0.createNode(nodeConstructor);
                } else {
                    composer0.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, waitPolicy);
                ComposeUtilsKt2.updateIfChanged(setRoot, composer0, waitRuntime);
                ItemFactories2.updateCompositeKey(waitHash, composer0, setHash, composer0, slotKey);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer0, waitMaterialized);
                // A spinner of size 56 comes first, then the optional throttle line.
                ProgressIndicators.spinner(null, 56, 0L, composer0, 48, 5);
                ProviderThrottle throttle = (ProviderThrottle) reportState.getValue();
                if (throttle == null) {
                    composer0.startGroup(-1751649540);
                    composer0.endCurrentGroup();
                } else {
                    GroupHelpers.spacerGroup(14.0F, -1751649539, composer0, composer0, emptyModifier);
                    // The status code is fixed; only the provider name and the retry-after value
                    // come from the throttle state.
                    Integer statusCode = 429;
                    String providerName = throttle.providerName;
                    // A null provider name uses the player_provider_busy string inside its own
                    // group; a named provider records an empty group under the neighbouring key.
                    if (providerName == null) {
                        providerName = GroupHelpers.stringGroup(composer0, 1403323565,
                                com.guidetv.app.direct.R.string.player_provider_busy, composer0);
                    } else {
                        composer0.startGroup(1403323069);
                        composer0.endCurrentGroup();
                    }
                    // The line is formatted from three arguments in order (code, provider name,
                    // retryAfter) and shown at 0.7 width and 0.85 alpha.
                    String retryAfterText = StringResources.formatString(
                            com.guidetv.app.direct.R.string.player_provider_retry_after,
                            new Object[]{statusCode, providerName, throttle.retryAfter}, composer0);
                    TextStyle0 bodyStyle = ((Typography0) composer0.consumeLocal(TypographyLocals.current)).bodyStyle;
                    long retryColor = BrushFactory.withAlpha(BrushFactory.white, 0.85F);
                    TextKt2.text(retryAfterText, ModifiersKt.fillWidth(emptyModifier, 0.7F), retryColor, 0L, null, null,
                            0L, TextAlignments.center(), 0L, 0, false, 0, 0, null, bodyStyle, composer0, 432, 0, 65016);
                    composer0.endCurrentGroup();
                }
                composer0.endCurrentNode();
                composer0.endCurrentGroup();
            } else {
                // With neither an error nor a recording, an empty group keeps the slot shape.
                composer0.startGroup(-142958398);
                composer0.endCurrentGroup();
            }
            // Closes the root box opened near the top of the composing branch.
            composer0.endCurrentNode();
        } else {
            // Skipped pass: the call is handed to handleDanglingContent and nothing else is
            // emitted.
            composer0.handleDanglingContent();
        }
        // Both paths return this same instance.
        return id7.INSTANCE;
    }
}
