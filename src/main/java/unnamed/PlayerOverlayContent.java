package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

/**
 * Holds every input of the player overlay and, in l, lays them out as one full-size box. The box
 * holds a tap layer while the overlay is hidden, a loading spinner, channel info and status, and
 * gradients and controls while the overlay is shown. It also holds a preview title bar, a cache
 * notice, and either an error panel or a recording wait view. Every field is final; changing
 * values arrive only through the state holders passed in.
 */
public final class PlayerOverlayContent implements Function2 {
    public final Modifier modifier;
    public final Function2 onBack;
    public final boolean isFullscreen;
    public final Set controlSet;
    public final boolean showControls;
    public final boolean isLive;
    public final Function1 onSeek;
    public final RemoteShortcutEnvironment playerState;
    public final Function1 onSkip;
    public final boolean showInfo;
    public final MutableState errorState;
    public final Function1 onRetry;
    public final boolean isMuted;
    public final MutableState recordingTime;
    public final MediaPlayerControls playerColors;
    public final Function0 onDismiss;
    public final pv2 layoutMode;
    public final Function0 onClose;
    public final MutableState playbackPosition;
    public final MutableState loadingState;
    public final MutableState sleepTimer;
    public final MutableState contentState;
    public final ActiveSlotTracker timeline;
    public final MutableState bufferState;
    public final ActiveSlotTracker progressBar;
    public final ActiveSlotTracker volumeLevel;
    public final MutableState pauseState;
    public final MutableState overlayVisible;
    public final MutableState pinnedState;
    public final ActiveSlotTracker scrollState;
    public final boolean isPreview;
    public final Cancellable background;
    public final Function0 onBackgroundClick;
    public final Function2 fallbackContent;
    public final Function0 onSubtitleChange;
    public final Function0 onAudioChange;
    public final Function0 onVideoChange;
    public final Cancellable shape;
    public final Function1 onPlayAgain;
    public final State lastChannel;
    public final Function0 onFavoriteToggle;
    public final List channelList;
    public final Function0 onInfoClick;
    public final Boolean showAds;
    public final Function0 onSettingsClick;
    public final Boolean showSubtitles;
    public final Function0 onQualityClick;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final State channelNameState;
    public final boolean isAudioOnly;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onLanguage;
    public final Function0 onRotate;
    public final Function0 onAspect;
    public final Function0 onHelp;
    public final boolean isCasting;
    public final Cancellable textStyle;
    public final Function0 onStopRecording;
    public final Cancellable iconTint;
    public final MutableState showLoading;
    public final Function2 errorContent;
    public final MutableState showChannelNumber;
    public final State channelNumberList;
    public final State channelNameList;
    public final Function0 onChannelPicked;
    public final MutableState subtitleTrack;
    public final State audioTrackEnabled;
    public final State brightness;
    public final State contrast;
    public final State saturation;
    public final State zoomMode;
    public final State playbackSpeed;
    public final MutableState cacheState;
    public final ActiveSlotTracker timeoutColors;
    public final MutableState subtitleText;
    public final MutableState videoTitle;
    public final Cancellable recordingTint;
    public final State errorInfo;
    public final State isRecording;
    public final State reportState;

    /**
     * Stores each argument as given, with no checks; the set and the list are kept by reference.
     */
    public PlayerOverlayContent(Modifier modifier, Function2 onBack, boolean isFullscreen, Set controlSet,
            boolean showControls, boolean isLive, Function1 onSeek, RemoteShortcutEnvironment playerState, Function1 onSkip,
            boolean showInfo, MutableState errorState, Function1 onRetry, boolean isMuted, MutableState recordingTime,
            MediaPlayerControls playerColors, Function0 onDismiss, pv2 layoutMode, Function0 onClose,
            MutableState playbackPosition, MutableState loadingState, MutableState sleepTimer, MutableState contentState, ActiveSlotTracker timeline,
            MutableState bufferState, ActiveSlotTracker progressBar, ActiveSlotTracker volumeLevel, MutableState pauseState,
            MutableState overlayVisible, MutableState pinnedState, ActiveSlotTracker scrollState, boolean isPreview,
            Cancellable background, Function0 onBackgroundClick, Function2 fallbackContent, Function0 onSubtitleChange,
            Function0 onAudioChange, Function0 onVideoChange, Cancellable shape, Function1 onPlayAgain, MutableState lastChannel,
            Function0 onFavoriteToggle, List channelList, Function0 onInfoClick, Boolean showAds,
            Function0 onSettingsClick, Boolean showSubtitles, Function0 onQualityClick, Context context,
            CoroutineScope coroutineScope, MutableState channelNameState, boolean isAudioOnly, Function0 onPrevious, Function0 onNext,
            Function0 onLanguage, Function0 onRotate, Function0 onAspect, Function0 onHelp, boolean isCasting,
            Cancellable textStyle, Function0 onStopRecording, Cancellable iconTint, MutableState showLoading,
            Function2 errorContent, MutableState showChannelNumber, MutableState channelNumberList, MutableState channelNameList,
            Function0 onChannelPicked, MutableState subtitleTrack, MutableState audioTrackEnabled, MutableState brightness, MutableState contrast,
            MutableState saturation, MutableState zoomMode, MutableState playbackSpeed, MutableState cacheState, ActiveSlotTracker timeoutColors,
            MutableState subtitleText, MutableState videoTitle, Cancellable recordingTint, MutableState errorInfo, MutableState isRecording,
            MutableState reportState) {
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
     * obj is the composer and obj2 its change flags. Every group opened here must be closed on
     * every path within the same pass, and each branch opens a group even when it emits nothing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer0 = (Composer) obj;
        int intValue = (Integer) obj2;
        HorizontalAlign centerAlignment = StateEqualityPolicy.centerAlignment;
        Float one = 1.0F;
        IconPath primaryIcon = StateEqualityPolicy.primaryIcon;
        IconPath secondaryIcon = StateEqualityPolicy.secondaryIcon;
        Float zero = 0.0F;
        // The body runs only when composer0 accepts the low bits of intValue. Otherwise
        // handleDanglingContent is called at the end and nothing is emitted.
        if (composer0.unhandledVerify(intValue & 1, (intValue & 3) != 2)) {
            FillModifier fillSize = ModifiersKt.fillSize;
            Modifier withKey = this.modifier.withKey(fillSize);
            // Checks are joined with | rather than ||, so every one of them runs on every pass and
            // in the same order. Short-circuiting would skip the later checks once an earlier one
            // reported a change.
            boolean changed = composer0.changedInstance(onBack) | composer0.changed(isFullscreen)
                    | composer0.changedInstance(controlSet) | composer0.changed(showControls)
                    | composer0.changed(isLive) | composer0.changed(onSeek)
                    | composer0.changedInstance(playerState) | composer0.changed(onSkip)
                    | composer0.changed(showInfo) | composer0.changed(errorState)
                    | composer0.changed(onRetry) | composer0.changed(isMuted)
                    | composer0.changed(recordingTime) | composer0.changedInstance(playerColors)
                    | composer0.changed(onDismiss);
            // layoutMode is compared by its ordinal, so only which constant it is matters.
            changed = composer0.changed(layoutMode.ordinal()) | changed;
            changed = changed | composer0.changed(onClose);
            // SlotKey returns the value stored at this position, or NO_VALUE on the first pass.
            // Every remember block below follows this pattern, and they must keep their order,
            // since each one takes the next stored position.
            Object keyHandler = composer0.rememberedValue();
            TypeTag noValue = ComposerUtils.NO_VALUE;
            if (changed || keyHandler == noValue) {
                // Rebuilt only when one of the values checked above changes. playbackPosition,
                // loadingState, sleepTimer, contentState, timeline, bufferState, progressBar,
                // volumeLevel, pauseState, overlayVisible, pinnedState and scrollState are passed
                // in but not checked. A new instance of only those keeps the handler built
                // earlier.
                keyHandler = new RemoteKeyHandler(onBack, isFullscreen, controlSet, showControls, isLive, onSeek,
                        playerState, showInfo, onRetry, isMuted, playerColors, onDismiss, layoutMode, onClose,
                        playbackPosition, loadingState, sleepTimer, contentState, timeline, bufferState, progressBar,
                        volumeLevel, pauseState, onSkip, overlayVisible, errorState, recordingTime, pinnedState,
                        scrollState);
                composer0.updateRememberedValue(keyHandler);
            }
            Modifier keyModifier = ComposeUtilsKt.withCallback(withKey, (Function1) keyHandler);
            IconPath overlayIcon = StateEqualityPolicy.overlayIcon;
            BoxPolicy boxPolicy = ItemFactories.specFor(overlayIcon, false);
            int hashCode = composer0.getCompoundKeyHash();
            CompositionLocalMap currentRuntime = composer0.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer0, keyModifier);
            // Outer full-size box node. On first insertion a node is created; later passes reuse
            // it. The setters below then write policy, runtime, hash and modifier only when they
            // differ from what the node holds. The last endCurrentNode in the body closes it.
            composer0.startReusableNode();
            NodeConstructor nodeConstructor = Closer2.nodeConstructor;
            if (composer0.getInserting()) {
                composer0.createNode(nodeConstructor);
            } else {
                composer0.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, boxPolicy);
            NodeSetter setRoot = StateEqualityPolicy.setRoot;
            ComposeUtilsKt2.updateIfChanged(setRoot, composer0, currentRuntime);
            Integer hashKey = hashCode;
            NodeSetter setHash = StateEqualityPolicy.setHash;
            ComposeUtilsKt2.updateIfChanged(setHash, composer0, hashKey);
            NodeUpdater slotKey = StateEqualityPolicy.slotKey;
            ComposeUtilsKt2.recordNode(composer0, slotKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer0, materialized);
            // Overlay hidden and not in preview: a full-size clipped box catches the action that
            // toggles overlayVisible. In preview mode this box is never added.
            boolean overlayShown = (Boolean) overlayVisible.getValue();
            if (!overlayShown && !isPreview) {
                composer0.startReplaceGroup(-158081221);
                Modifier backgroundModifier = CursorColumns.clip(UiHelpers.withRequester(fillSize, background), null, 3);
                // Remembered without a change check, so the toggle stays bound to the
                // overlayVisible holder seen on first composition.
                Object toggleAction = composer0.rememberedValue();
                if (toggleAction == noValue) {
                    toggleAction = new KeyToggleAction(overlayVisible, (byte) 3);
                    composer0.updateRememberedValue(toggleAction);
                }
                ItemFactories.emptyBox(ComposeUtilsKt.withCallbackOn(backgroundModifier, (Function1) toggleAction), composer0, 0);
                composer0.endReplaceGroup();
            } else {
                // The empty group on this path keeps the group layout the same shape whichever
                // branch runs. The empty branches further down do the same.
                composer0.startReplaceGroup(-157828478);
                composer0.endReplaceGroup();
            }
            boolean loadingShown = (Boolean) showLoading.getValue();
            uv boxScope = uv.INSTANCE;
            if (loadingShown) {
                composer0.startReplaceGroup(-157587949);
                PlayerIndicators.showSpinnerPlaceholder(playerColors,
                        ComposeUtilsKt.withEdges(boxScope.resolveIcon(primaryIcon), 0.0F, 112.0F, 20.0F, 0.0F, 9),
                        composer0, 0);
                composer0.endReplaceGroup();
            } else {
                composer0.startReplaceGroup(-157358270);
                composer0.endReplaceGroup();
            }
            // media0 is set only when contentState holds a LoadedState; loading, error or null
            // leave it null.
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
            // The second inset follows overlayVisible: 92 while it is visible, 28 otherwise.
            Modifier columnModifier = ComposeUtilsKt.withEdges(boxScope.resolveIcon(overlayIcon), 28.0F,
                    ((Boolean) overlayVisible.getValue()).booleanValue() ? 92.0F : 28.0F, 0.0F, 0.0F, 12);
            ColumnPolicy columnPolicy = RowMeasurePolicy2.remember(new ch(12.0F, new Logger2((byte) 0)),
                    StateEqualityPolicy.startAlignment, composer0, 6);
            int hashCode1 = composer0.getCompoundKeyHash();
            CompositionLocalMap currentRuntime1 = composer0.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposeSupport.materialize(composer0, columnModifier);
            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(nodeConstructor);
            } else {
                composer0.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setRoot, composer0, currentRuntime1);
            ComposeUtilsKt2.updateIfChanged(setHash, composer0, Integer.valueOf(hashCode1));
            ComposeUtilsKt2.recordNode(composer0, slotKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer0, materialized1);
            // Channel info shows only when showInfo is set and either media is loaded, or
            // showChannelNumber is set while the overlay is hidden. Example: showInfo true, no
            // media, showChannelNumber true and overlay visible shows nothing.
            if (showInfo && (media0 != null
                    || (Boolean) showChannelNumber.getValue() && !(Boolean) overlayVisible.getValue())) {
                composer0.startReplaceGroup(-969704191);
                Function2 errorContent = this.errorContent;
                if (media0 != null) {
                    composer0.startReplaceGroup(-969461182);
                    String name = media0.name;
                    Number channelNumber = media0.channelNumber;
                    String numberLabel;
                    // A null channel number leaves numberLabel null instead of formatting a label.
                    if (channelNumber == null) {
                        composer0.startReplaceGroup(-969384303);
                        composer0.endReplaceGroup();
                        numberLabel = null;
                    } else {
                        composer0.startReplaceGroup(-969384302);
                        numberLabel = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.player_channel_number, new Object[]{channelNumber.intValue()}, composer0, 0);
                        composer0.endReplaceGroup();
                    }
                    ShellFlowCombiner.showChannel(name, numberLabel, media0.logo, null, errorContent, composer0, 0, 8);
                    composer0.endReplaceGroup();
                } else {
                    composer0.startReplaceGroup(-969258721);
                    ShellFlowCombiner.showFallbackContent(playerColors, null, errorContent, composer0, 0);
                    composer0.endReplaceGroup();
                }
                composer0.endReplaceGroup();
            } else {
                composer0.startReplaceGroup(-969170836);
                composer0.endReplaceGroup();
            }
            // contentState is read a second time here. LoadingState shows its label, ErrorState2
            // shows message and detail, and LoadedState or null show nothing. Any other LoadState0
            // subtype throws through invalidGroup, so a new subtype needs its own branch here.
            LoadState0 status = (LoadState0) contentState.getValue();
            if (status instanceof LoadingState) {
                composer0.startReplaceGroup(1492759539);
                ShellFlowCombiner.showStatus(((LoadingState) status).label, null, null, composer0, 0, 6);
                composer0.endReplaceGroup();
            } else if (status instanceof ErrorState2) {
                composer0.startReplaceGroup(1492761733);
                ErrorState2 error = (ErrorState2) status;
                ShellFlowCombiner.showStatus(error.message, error.detail, null, composer0, 0, 4);
                composer0.endReplaceGroup();
            } else {
                if (!(status instanceof LoadedState) && status != null) {
                    throw ItemFactories2.invalidGroup(1492757733, composer0, false);
                }
                composer0.startReplaceGroup(1492764570);
                composer0.endReplaceGroup();
            }
            // Closes the column node started with columnModifier, together with its group.
            composer0.endNode();
            OverlayCorner.render(boxScope.resolveIcon(primaryIcon), composer0, 0);
            boolean overlayExpanded = (Boolean) overlayVisible.getValue();
            Function0 onBackgroundClick = this.onBackgroundClick;
            if (overlayExpanded) {
                composer0.startReplaceGroup(-154857903);
                // The top band is 210 high. It runs from black at 0.72 alpha at the edge, through
                // 0.68 at the middle, to fully transparent. The bottom band below is 260 high and
                // runs the other way: transparent, then 0.68 at 0.45, then 0.78 at the edge.
                Modifier topGradient = ModifiersKt.height(ModifiersKt.fillWidth(boxScope.resolveIcon(overlayIcon), 1.0F), 210.0F);
                Pair[] bottomStops = new Pair[3];
                Pair[] topStops = new Pair[3];
                long black = BrushFactory.black;
                topStops[0] = new Pair(zero, new BrushFactory(BrushFactory.withAlpha(black, 0.72F)));
                Float middle = 0.5F;
                topStops[1] = new Pair(middle, new BrushFactory(BrushFactory.withAlpha(black, 0.68F)));
                long transparent = BrushFactory.transparent;
                topStops[2] = new Pair(one, new BrushFactory(transparent));
                ItemFactories.emptyBox(FileResolver.withGradient(topGradient, true, topStops), composer0, 0);
                IconPath sideIcon = StateEqualityPolicy.sideIcon;
                Modifier bottomGradient = ModifiersKt.height(ModifiersKt.fillWidth(boxScope.resolveIcon(sideIcon), 1.0F), 260.0F);
                bottomStops[0] = new Pair(zero, new BrushFactory(transparent));
                Float lowerMiddle = 0.45F;
                bottomStops[1] = new Pair(lowerMiddle, new BrushFactory(BrushFactory.withAlpha(black, 0.68F)));
                bottomStops[2] = new Pair(one, new BrushFactory(BrushFactory.withAlpha(black, 0.78F)));
                ItemFactories.emptyBox(FileResolver.withGradient(bottomGradient, true, bottomStops), composer0, 0);
                State channelNameState = this.channelNameState;
                String channelName = (String) channelNameState.getValue();
                List emptyList = bf1.INSTANCE;
                // names holds the current channel name, or is empty when that is null.
                List names = channelName != null ? UiHelpers.singletonList(channelName) : emptyList;
                List numbers = (List) channelNumberList.getValue();
                // When channelNumberList is empty, the single value of channelNameList stands in,
                // or an empty list if that is null too. Example: channelName "A", no numbers and
                // fallback "B" merge ["A"] with ["B"].
                if (numbers.isEmpty()) {
                    String fallbackName = (String) channelNameList.getValue();
                    numbers = fallbackName != null ? UiHelpers.singletonList(fallbackName) : emptyList;
                }
                ArrayList mergedList = jb0.mergeLists(names, numbers);
                long recordedTime = ((Number) recordingTime.getValue()).longValue();
                Modifier contentModifier = boxScope.resolveIcon(overlayIcon);
                Function2 fallback;
                // With a playback error present, fallbackContent and the channel picker are both
                // dropped and the controls panel below is skipped. errorState is read fresh at
                // each of these checks.
                if ((PlaybackError) errorState.getValue() == null) {
                    fallback = fallbackContent;
                } else {
                    fallback = null;
                }
                ComposableBlock channelPicker;
                if ((PlaybackError) errorState.getValue() == null) {
                    composer0.startReplaceGroup(-153048092);
                    channelPicker = ry0.composableLambda(790612736, new IconButtonAction(onChannelPicked, (byte) 4), composer0);
                    composer0.endReplaceGroup();
                } else {
                    composer0.startReplaceGroup(-152951683);
                    composer0.endReplaceGroup();
                    channelPicker = null;
                }
                ShellFlowCombiner.showContent(playerColors, showInfo, mergedList, recordedTime, onBackgroundClick,
                        contentModifier, fallback, channelPicker, composer0, 0);
                if ((PlaybackError) errorState.getValue() == null) {
                    composer0.startReplaceGroup(-152591214);
                    TrackInfo trackInfo = (TrackInfo) subtitleTrack.getValue();
                    boolean audioEnabled = (Boolean) audioTrackEnabled.getValue();
                    Modifier controlsModifier = boxScope.resolveIcon(secondaryIcon);
                    ShellFlowCombiner.showControlsPanel(playerColors, trackInfo, audioEnabled, showInfo, onSubtitleChange,
                            onAudioChange, onVideoChange, shape, controlsModifier, composer0, 12582912);
                    long currentTime = ((Number) recordingTime.getValue()).longValue();
                    Number positiveTime = currentTime;
                    // A zero or negative recording time leaves durationText null. Any positive
                    // value is formatted; for example 90000 goes to formatDuration(90000).
                    if (currentTime <= 0L) {
                        positiveTime = null;
                    }
                    String durationText;
                    if (positiveTime == null) {
                        composer0.startReplaceGroup(-152455125);
                        composer0.endReplaceGroup();
                        durationText = null;
                    } else {
                        composer0.startReplaceGroup(-152455124);
                        durationText = EmptyState3.formatDuration(positiveTime.longValue(), composer0);
                        composer0.endReplaceGroup();
                    }
                    String reportSaved = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.player_report_saved, composer0, 0);
                    long recordedTime2 = ((Number) recordingTime.getValue()).longValue();
                    int brightnessValue = ((Number) brightness.getValue()).intValue();
                    int contrastValue = ((Number) contrast.getValue()).intValue();
                    int saturationValue = ((Number) saturation.getValue()).intValue();
                    ZoomMode zoom = (ZoomMode) zoomMode.getValue();
                    double speed = ((Number) playbackSpeed.getValue()).doubleValue();
                    String speedLabel;
                    // The comparison is exact: only a speed of exactly 1.0 gets the short normal
                    // label. A speed of 1.5 is formatted through player_speed with
                    // formatDecimal(1.5).
                    if (speed == 1.0) {
                        speedLabel = ItemFactories2.stringOrDefault(composer0, 1564474733,
                                com.guidetv.app.direct.R.string.player_speed_normal_short, composer0, false);
                    } else {
                        composer0.startReplaceGroup(1564538593);
                        speedLabel = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.player_speed, new Object[]{sr2.formatDecimal(speed, composer0)}, composer0, 0);
                        composer0.endReplaceGroup();
                    }
                    Function0 playAgainAction;
                    // onPlayAgain only decides whether a play-again action is offered. The action
                    // passed on wraps playbackPosition and is remembered once.
                    if (onPlayAgain != null) {
                        composer0.startReplaceGroup(-151755330);
                        Object playAgain = composer0.rememberedValue();
                        if (playAgain == noValue) {
                            playAgain = new HudDialogAction(playbackPosition, (byte) 13);
                            composer0.updateRememberedValue(playAgain);
                        }
                        playAgainAction = (Function0) playAgain;
                        composer0.endReplaceGroup();
                    } else {
                        composer0.startReplaceGroup(-151714659);
                        composer0.endReplaceGroup();
                        playAgainAction = null;
                    }
                    boolean loadingVisible = (Boolean) showLoading.getValue();
                    Modifier sideModifier = boxScope.resolveIcon(sideIcon);
                    State lastChannel = this.lastChannel;
                    // Rebuilt when lastChannel changes, so the handler always wraps the current
                    // holder.
                    boolean lastChannelChanged = composer0.changed(lastChannel);
                    Object lastChannelHandler = composer0.rememberedValue();
                    if (lastChannelChanged || lastChannelHandler == noValue) {
                        lastChannelHandler = new Handler3(lastChannel, (byte) 4);
                        composer0.updateRememberedValue(lastChannelHandler);
                    }
                    Function0 lastChannelAction = (Function0) lastChannelHandler;
                    Object loadingHandler = composer0.rememberedValue();
                    // Remembered once with no change check, so it stays bound to the first
                    // showLoading holder.
                    if (loadingHandler == noValue) {
                        loadingHandler = new HudDialogAction(showLoading, (byte) 14);
                        composer0.updateRememberedValue(loadingHandler);
                    }
                    Function0 loadingAction = (Function0) loadingHandler;
                    Context context = this.context;
                    boolean overlayChanged = composer0.changedInstance(playerColors) | composer0.changedInstance(context)
                            | composer0.changed(lastChannel);
                    CoroutineScope coroutineScope = this.coroutineScope;
                    overlayChanged = overlayChanged | composer0.changedInstance(coroutineScope)
                            | composer0.changed(durationText) | composer0.changed(channelNameState)
                            | composer0.changed(showInfo) | composer0.changed(reportSaved);
                    Object overlayState = composer0.rememberedValue();
                    // Rebuilt when any checked input changes. cacheState and timeoutColors are
                    // captured but not checked.
                    if (overlayChanged || overlayState == noValue) {
                        overlayState = new ChannelOverlayState(playerColors, context, lastChannel, coroutineScope,
                                reportSaved, showInfo, durationText, channelNameState, cacheState, timeoutColors);
                        composer0.updateRememberedValue(overlayState);
                    }
                    Function0 overlayAction = (Function0) overlayState;
                    Object positionUpdater = composer0.rememberedValue();
                    // Remembered once, so it stays bound to the first playbackPosition holder.
                    if (positionUpdater == noValue) {
                        positionUpdater = new StateUpdater3(playbackPosition, (byte) 10);
                        composer0.updateRememberedValue(positionUpdater);
                    }
                    Function1 positionAction = (Function1) positionUpdater;
                    ShellFlowCombiner.showOverlayContent(playerColors, showInfo, lastChannelAction, recordedTime2,
                            brightnessValue, contrastValue, saturationValue, zoom, speedLabel, onRetry, onVideoChange,
                            onFavoriteToggle, playAgainAction, channelList, onInfoClick, showAds, onSettingsClick,
                            showSubtitles, onQualityClick, loadingAction, loadingVisible, overlayAction, isAudioOnly,
                            onPrevious, onNext, positionAction, onLanguage, onRotate, onAspect, onHelp, isCasting,
                            textStyle, onBackgroundClick, sideModifier, composer0, 0);
                    composer0.endReplaceGroup();
                } else {
                    composer0.startReplaceGroup(-149623646);
                    composer0.endReplaceGroup();
                }
                composer0.endReplaceGroup();
            } else {
                composer0.startReplaceGroup(-149613726);
                composer0.endReplaceGroup();
            }
            if (isPreview) {
                composer0.startReplaceGroup(-149366687);
                Function0 onStopRecording = this.onStopRecording;
                boolean stopChanged = composer0.changed(onStopRecording);
                Object stopHandler = composer0.rememberedValue();
                if (stopChanged || stopHandler == noValue) {
                    stopHandler = new Handler5(onStopRecording, (byte) 0);
                    composer0.updateRememberedValue(stopHandler);
                }
                Function0 stopAction = (Function0) stopHandler;
                String subtitle = (String) subtitleText.getValue();
                if (subtitle == null) {
                    // A missing subtitle is passed on as an empty string, never as null.
                    subtitle = "";
                }
                // The two Handler4 instances share their inputs and differ only in their tag byte.
                // Each keeps its own slot, and both are rebuilt only when playerColors changes,
                // not when videoTitle does.
                boolean controlsChanged = composer0.changedInstance(playerColors);
                Object firstTitleHandler = composer0.rememberedValue();
                if (controlsChanged || firstTitleHandler == noValue) {
                    firstTitleHandler = new Handler4(playerColors, videoTitle, (byte) 0);
                    composer0.updateRememberedValue(firstTitleHandler);
                }
                Function0 firstTitleAction = (Function0) firstTitleHandler;
                boolean controlsChanged1 = composer0.changedInstance(playerColors);
                Object secondTitleHandler = composer0.rememberedValue();
                if (controlsChanged1 || secondTitleHandler == noValue) {
                    secondTitleHandler = new Handler4(playerColors, videoTitle, (byte) 1);
                    composer0.updateRememberedValue(secondTitleHandler);
                }
                Function0 secondTitleAction = (Function0) secondTitleHandler;
                Modifier titleModifier = ComposeUtilsKt.withEdges(boxScope.resolveIcon(StateEqualityPolicy.bottomIcon),
                        0.0F, 0.0F, 28.0F, 120.0F, 3);
                ShellFlowCombiner.showTitleBar(stopAction, subtitle, iconTint, firstTitleAction, secondTitleAction,
                        titleModifier, composer0, 384);
                composer0.endReplaceGroup();
            } else {
                composer0.startReplaceGroup(-148904446);
                composer0.endReplaceGroup();
            }
            // A non-null cacheText is shown as white label text on a rounded black pill at 0.55
            // alpha; null shows nothing.
            String cacheText = (String) cacheState.getValue();
            Modifier5 emptyModifier = Modifier5.INSTANCE;
            if (cacheText == null) {
                composer0.startReplaceGroup(-148697336);
                composer0.endReplaceGroup();
            } else {
                composer0.startReplaceGroup(-148697335);
                Modifier toastModifier = ComposeUtilsKt.withEdges(boxScope.resolveIcon(StateEqualityPolicy.centerIcon),
                        0.0F, 0.0F, 0.0F, 104.0F, 7);
                BoxPolicy toastPolicy = ItemFactories.specFor(secondaryIcon, false);
                int toastHash = composer0.getCompoundKeyHash();
                CompositionLocalMap toastRuntime = composer0.getCurrentCompositionLocalMap();
                Modifier toastMaterialized = ComposeSupport.materialize(composer0, toastModifier);
                composer0.startReusableNode();
                if (composer0.getInserting()) {
                    composer0.createNode(nodeConstructor);
                } else {
                    composer0.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, toastPolicy);
                ComposeUtilsKt2.updateIfChanged(setRoot, composer0, toastRuntime);
                ComposeUtilsKt2.updateIfChanged(setHash, composer0, Integer.valueOf(toastHash));
                ComposeUtilsKt2.recordNode(composer0, slotKey);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer0, toastMaterialized);
                TextStyle0 labelStyle = ((Typography0) composer0.consume(TypographyLocals.current)).labelStyle;
                long white = BrushFactory.white;
                FontWeightSpec medium = FontWeightSpec.medium;
                TextKt2.text(cacheText, ComposeUtilsKt.padding(ComposeSupport.background(
                        ComposeUtilsKt.clipTo(emptyModifier, Shapes0.rounded(20.0F)),
                        BrushFactory.withAlpha(BrushFactory.black, 0.55F), CursorColumns.defaultShape), 16.0F, 8.0F),
                        white, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer0, 196992, 0,
                        65496);
                // Closes the text's box node, then the group around it.
                composer0.endNode();
                composer0.endReplaceGroup();
            }
            // A playback error takes priority. The recording wait view below shows only when
            // errorState is null and isRecording is true.
            PlaybackError playbackError = (PlaybackError) errorState.getValue();
            ArrangementSpec centerArrangement = Arrangements.center;
            if (playbackError != null) {
                composer0.startReplaceGroup(1380703881);
                Modifier errorModifier = boxScope.resolveIcon(secondaryIcon);
                ColumnPolicy errorPolicy = RowMeasurePolicy2.remember(centerArrangement, centerAlignment, composer0, 48);
                int errorHash = composer0.getCompoundKeyHash();
                CompositionLocalMap errorRuntime = composer0.getCurrentCompositionLocalMap();
                Modifier errorMaterialized = ComposeSupport.materialize(composer0, errorModifier);
                composer0.startReusableNode();
                if (composer0.getInserting()) {
                    composer0.createNode(nodeConstructor);
                } else {
                    composer0.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, errorPolicy);
                ComposeUtilsKt2.updateIfChanged(setRoot, composer0, errorRuntime);
                ComposeUtilsKt2.updateIfChanged(setHash, composer0, Integer.valueOf(errorHash));
                ComposeUtilsKt2.recordNode(composer0, slotKey);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer0, errorMaterialized);
                String errorTitle = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.player_playback_error, composer0, 0);
                CompositionLocalKey typographyLocal = TypographyLocals.current;
                TextStyle0 titleStyle = ((Typography0) composer0.consume(typographyLocal)).titleStyle;
                long white = BrushFactory.white;
                TextKt2.text(errorTitle, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer0, 384, 0, 65530);
                // errorState is read again here; a null result skips the described message.
                PlaybackError shownError = (PlaybackError) SpacerHelpers.spacerThenValue(emptyModifier, 8.0F, composer0, errorState);
                if (shownError == null) {
                    composer0.startReplaceGroup(-1468513625);
                    composer0.endReplaceGroup();
                } else {
                    composer0.startReplaceGroup(-1468513624);
                    composer0.consume(AndroidLocals.configuration);
                    Resources resources = ((Context) composer0.consume(AndroidLocals.context)).getResources();
                    boolean resourcesChanged = composer0.changedInstance(resources);
                    Object messageResolver = composer0.rememberedValue();
                    // The resolver is rebuilt whenever a different Resources object comes from the
                    // context.
                    if (resourcesChanged || messageResolver == noValue) {
                        messageResolver = new ErrorMessageResolver(resources, (byte) 1);
                        composer0.updateRememberedValue(messageResolver);
                    }
                    String errorMessage = ErrorFormatter.describe(shownError, (Function2) messageResolver);
                    TextStyle0 bodyStyle = ((Typography0) composer0.consume(typographyLocal)).bodyStyle;
                    TextKt2.text(errorMessage, null, BrushFactory.withAlpha(white, 0.7F), 0L, null, null, 0L,
                            TextAlignments.center(), 0L, 0, false, 0, 0, null, bodyStyle, composer0, 384, 0, 65018);
                    composer0.endReplaceGroup();
                }
                // Each optional part of failure (reason, detail, raw message) gets its own spacer
                // and text only when present. An absent part still opens and closes a group.
                PlayerFailure failure = (PlayerFailure) errorInfo.getValue();
                if (failure == null) {
                    composer0.startReplaceGroup(-1468078664);
                    composer0.endReplaceGroup();
                } else {
                    composer0.startReplaceGroup(-1468078663);
                    PlayerFailureReason reason = failure.reason;
                    if (reason == null) {
                        composer0.startReplaceGroup(-1829606376);
                        composer0.endReplaceGroup();
                    } else {
                        GroupHelpers.spacerGroup(8.0F, -1829606375, composer0, composer0, emptyModifier);
                        String reasonText = StringResources_androidKt.stringResource(reason.getMessageRes(), composer0, 0);
                        TextStyle0 bodyStyle = ((Typography0) composer0.consume(typographyLocal)).bodyStyle;
                        long reasonColor = BrushFactory.withAlpha(white, 0.92F);
                        TextKt2.text(reasonText, ModifiersKt.fillWidth(emptyModifier, 0.8F), reasonColor, 0L, null, null,
                                0L, TextAlignments.center(), 0L, 0, false, 0, 0, null, bodyStyle, composer0, 432, 0,
                                65016);
                        composer0.endReplaceGroup();
                    }
                    FailureDetail detail = failure.detail;
                    if (detail == null) {
                        composer0.startReplaceGroup(-1829294113);
                        composer0.endReplaceGroup();
                    } else {
                        GroupHelpers.spacerGroup(4.0F, -1829294112, composer0, composer0, emptyModifier);
                        String detailText = PlaybackErrors.describeDetail(detail, composer0);
                        TextStyle0 smallStyle = ((Typography0) composer0.consume(typographyLocal)).smallStyle;
                        TextKt2.text(detailText, null, BrushFactory.withAlpha(white, 0.55F), 0L, null, null, 0L,
                                TextAlignments.center(), 0L, 0, false, 0, 0, null, smallStyle, composer0, 384, 0, 65018);
                        composer0.endReplaceGroup();
                    }
                    String rawMessage = failure.rawMessage;
                    // A blank raw message is treated the same as a missing one.
                    if (rawMessage == null || StringChecks.isBlank(rawMessage)) {
                        rawMessage = null;
                    }
                    if (rawMessage == null) {
                        composer0.startReplaceGroup(-1828990499);
                        composer0.endReplaceGroup();
                    } else {
                        GroupHelpers.spacerGroup(4.0F, -1828990498, composer0, composer0, emptyModifier);
                        String rawText = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.player_raw_error, new Object[]{rawMessage}, composer0, 0);
                        TextStyle0 captionStyle = ((Typography0) composer0.consume(typographyLocal)).captionStyle;
                        long rawColor = BrushFactory.withAlpha(white, 0.6F);
                        TextKt2.text(rawText, ModifiersKt.fillWidth(emptyModifier, 0.8F), rawColor, 0L, null, null, 0L,
                                TextAlignments.center(), 0L, 0, false, 0, 0, null, captionStyle, composer0, 432, 0,
                                65016);
                        composer0.endReplaceGroup();
                    }
                    composer0.endReplaceGroup();
                }
                PlaybackError currentError = PlaybackErrors.currentError(errorState);
                // This group is opened once and closed on exactly one of three paths below: a
                // conflict is found, the error is not a conflict kind, or there are no active
                // recordings or no current error. A new path must close it too, or every later
                // group shifts.
                composer0.startReplaceGroup(1974954826);
                ViewModelOwner owner = ViewModelOwners.current(composer0);
                boolean ownerChanged = composer0.changed(null) | composer0.changed(owner);
                Object recordingsModel = composer0.rememberedValue();
                // The three models are resolved against the current ViewModelOwner; a different
                // owner resolves them again.
                if (ownerChanged || recordingsModel == noValue) {
                    recordingsModel = ViewModelResolver.resolve(ActiveRecordingsModel.class, owner, null, composer0);
                }
                ActiveRecordingsModel recordings = (ActiveRecordingsModel) recordingsModel;
                ViewModelOwner owner1 = ViewModelOwners.current(composer0);
                boolean owner1Changed = composer0.changed(null) | composer0.changed(owner1);
                Object schedulerModel = composer0.rememberedValue();
                RecordingSchedulerModel scheduler = (RecordingSchedulerModel) (owner1Changed || schedulerModel == noValue
                        ? ViewModelResolver.resolve(RecordingSchedulerModel.class, owner1, null, composer0)
                        : schedulerModel);
                ViewModelOwner owner2 = ViewModelOwners.current(composer0);
                boolean owner2Changed = composer0.changed(null) | composer0.changed(owner2);
                Object controlModel = composer0.rememberedValue();
                RecordingControlModel control = (RecordingControlModel) (owner2Changed || controlModel == noValue
                        ? ViewModelResolver.resolve(RecordingControlModel.class, owner2, null, composer0)
                        : controlModel);
                State activeRecordings = LayoutHelpers.observe(recordings.activeRecordings, composer0);
                ConflictResolution conflict;
                // A conflict is offered only when at least one recording is active and
                // currentError is not null. Example: one active recording plus a
                // CodedPlaybackError whose code contains "458" gives a ConflictResolution. The
                // same recording with a code lacking that text gives null, and the retry button is
                // shown instead.
                if (!((Map) activeRecordings.getValue()).isEmpty() && currentError != null) {
                    // Only certain errors point at a clash with a running recording.
                    if (currentError instanceof CodedPlaybackError
                            ? StringChecks.contains(((CodedPlaybackError) currentError).code, "458", false)
                            : currentError instanceof OtherPlaybackError) {
                        // The scope is remembered once, with a supervisor job on the immediate
                        // main dispatcher, so later passes share it instead of creating a new one.
                        Object scopeHolder = composer0.rememberedValue();
                        if (scopeHolder == noValue) {
                            Job0 job = Jobs.supervisor();
                            Dispatcher0 defaultDispatcher = DispatcherHolders.defaultDispatcher;
                            scopeHolder = ComposeSupport.scopeOf(ry0.plus(job, MainDispatchers.main.immediate));
                            composer0.updateRememberedValue(scopeHolder);
                        }
                        CoroutineScope scope = (CoroutineScope) scopeHolder;
                        // The active recording keys are turned into a list. The resolution is
                        // rebuilt whenever that list changes, so it carries the current set of
                        // keys.
                        List recordingKeys = jb0.toList((Iterable) ((Map) activeRecordings.getValue()).keySet());
                        boolean keysChanged = composer0.changed(recordingKeys);
                        Object resolution = composer0.rememberedValue();
                        if (keysChanged || resolution == noValue) {
                            resolution = new ConflictResolution(new ScopeLauncher(scope, recordingKeys, control, scheduler, (byte) 20));
                            composer0.updateRememberedValue(resolution);
                        }
                        conflict = (ConflictResolution) resolution;
                        composer0.endReplaceGroup();
                    } else {
                        composer0.endReplaceGroup();
                        conflict = null;
                    }
                } else {
                    composer0.endReplaceGroup();
                    conflict = null;
                }
                // Fixed gap of 18 between the error texts and the buttons.
                LayoutHelpers.spacer(composer0, ModifiersKt.height(emptyModifier, 18.0F));
                Cancellable recordingTint = this.recordingTint;
                // With a conflict, a row offers keep watching (through ConflictHandler) and close
                // (onBackgroundClick). Without one, a single retry button is shown.
                if (conflict != null) {
                    composer0.startReplaceGroup(-1466339036);
                    String conflictText = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.player_recording_conflict, composer0, 0);
                    TextStyle0 bodyStyle = ((Typography0) composer0.consume(typographyLocal)).bodyStyle;
                    long conflictColor = BrushFactory.withAlpha(white, 0.92F);
                    TextKt2.text(conflictText, ModifiersKt.fillWidth(emptyModifier, 0.8F), conflictColor, 0L, null, null,
                            0L, TextAlignments.center(), 0L, 0, false, 0, 0, null, bodyStyle, composer0, 432, 0, 65016);
                    LayoutHelpers.spacer(composer0, ModifiersKt.height(emptyModifier, 14.0F));
                    RowPolicy rowPolicy = RowMeasure.remember(new ch(12.0F, new Logger2((byte) 0)),
                            StateEqualityPolicy.rowAlignment, composer0, 6);
                    int rowHash = Long.hashCode(ComposerKeys.currentKey(composer0));
                    CompositionLocalMap rowRuntime = composer0.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeSupport.materialize(composer0, emptyModifier);
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(nodeConstructor);
                    } else {
                        composer0.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setRoot, composer0, rowRuntime);
                    ComposeUtilsKt2.updateIfChanged(setHash, composer0, Integer.valueOf(rowHash));
                    ComposeUtilsKt2.recordNode(composer0, slotKey);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer0, rowMaterialized);
                    String keepWatching = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.player_keep_watching_stop_recording, composer0, 0);
                    OwnTVIcon icon = OwnTVIcon.PLAY;
                    Modifier keepWatchingModifier = UiHelpers.withRequester(emptyModifier, recordingTint);
                    boolean conflictChanged = composer0.changedInstance(conflict);
                    Object conflictHandler = composer0.rememberedValue();
                    if (conflictChanged || conflictHandler == noValue) {
                        conflictHandler = new ConflictHandler(conflict, (byte) 3);
                        composer0.updateRememberedValue(conflictHandler);
                    }
                    OwnTVButtons.button(keepWatching, (Function0) conflictHandler, keepWatchingModifier, null, icon, false,
                            false, null, false, composer0, 24576, 488);
                    OwnTVButtons.button(StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.settings_close, composer0, 0),
                            onBackgroundClick, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false,
                            composer0, 3072, 500);
                    // Closes the button row, then the conflict group.
                    composer0.endNode();
                    composer0.endReplaceGroup();
                } else {
                    composer0.startReplaceGroup(-1465206234);
                    String retryText = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.common_retry, composer0, 0);
                    OwnTVIcon icon = OwnTVIcon.PLAY;
                    Modifier retryModifier = UiHelpers.withRequester(emptyModifier, recordingTint);
                    boolean controlsChanged = composer0.changedInstance(playerColors);
                    Object retryHandler = composer0.rememberedValue();
                    if (controlsChanged || retryHandler == noValue) {
                        // Rebuilt when playerColors changes.
                        retryHandler = new RetryAction(playerColors, (byte) 15);
                        composer0.updateRememberedValue(retryHandler);
                    }
                    OwnTVButtons.button(retryText, (Function0) retryHandler, retryModifier, null, icon, false, false, null,
                            false, composer0, 24576, 488);
                    composer0.endReplaceGroup();
                }
                // Closes the error column node and its group.
                composer0.endNode();
                composer0.endReplaceGroup();
            } else if ((Boolean) isRecording.getValue()) {
                composer0.startReplaceGroup(1380834191);
                Modifier waitModifier = boxScope.resolveIcon(secondaryIcon);
                ColumnPolicy waitPolicy = RowMeasurePolicy2.remember(centerArrangement, centerAlignment, composer0, 48);
                int waitHash = Long.hashCode(ComposerKeys.currentKey(composer0));
                CompositionLocalMap waitRuntime = composer0.getCurrentCompositionLocalMap();
                Modifier waitMaterialized = ComposeSupport.materialize(composer0, waitModifier);
                composer0.startReusableNode();
                if (composer0.getInserting()) {
                    composer0.createNode(nodeConstructor);
                } else {
                    composer0.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer0, waitPolicy);
                ComposeUtilsKt2.updateIfChanged(setRoot, composer0, waitRuntime);
                ComposeUtilsKt2.updateIfChanged(setHash, composer0, Integer.valueOf(waitHash));
                ComposeUtilsKt2.recordNode(composer0, slotKey);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer0, waitMaterialized);
                ProgressIndicators.spinner(null, 56, 0L, composer0, 48, 5);
                ProviderThrottle throttle = (ProviderThrottle) reportState.getValue();
                if (throttle == null) {
                    composer0.startReplaceGroup(-1751649540);
                    composer0.endReplaceGroup();
                } else {
                    GroupHelpers.spacerGroup(14.0F, -1751649539, composer0, composer0, emptyModifier);
                    // This value is fixed and passed as the first format argument, whatever the
                    // throttle holds.
                    Integer statusCode = 429;
                    String providerName = throttle.providerName;
                    // A missing provider name falls back to the player_provider_busy string.
                    if (providerName == null) {
                        providerName = GroupHelpers.stringGroup(composer0, 1403323565,
                                com.guidetv.app.direct.R.string.player_provider_busy, composer0);
                    } else {
                        composer0.startReplaceGroup(1403323069);
                        composer0.endReplaceGroup();
                    }
                    String retryAfterText = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.player_provider_retry_after, new Object[]{statusCode, providerName, throttle.retryAfter}, composer0, 0);
                    TextStyle0 bodyStyle = ((Typography0) composer0.consume(TypographyLocals.current)).bodyStyle;
                    long retryColor = BrushFactory.withAlpha(BrushFactory.white, 0.85F);
                    TextKt2.text(retryAfterText, ModifiersKt.fillWidth(emptyModifier, 0.7F), retryColor, 0L, null, null,
                            0L, TextAlignments.center(), 0L, 0, false, 0, 0, null, bodyStyle, composer0, 432, 0, 65016);
                    composer0.endReplaceGroup();
                }
                composer0.endNode();
                composer0.endReplaceGroup();
            } else {
                composer0.startReplaceGroup(-142958398);
                composer0.endReplaceGroup();
            }
            // Closes the outer box opened at the start of the body.
            composer0.endNode();
        } else {
            composer0.handleDanglingContent();
        }
        return Unit.INSTANCE;
    }
}
