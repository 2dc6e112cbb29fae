package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import com.guidetv.app.direct.R;
import tv.own.owntv.core.model.RecordingStatus;
import tv.own.owntv.core.settings.SettingsRepository$CatchupPlayer;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Function1-button column of the EPG programme details: watch, recording, series, favourite and close. */
public final class EpgActionButtons implements Function3 {
    /**
     * Applied only to the first button of whichever branch is shown, so that button is the one
     * that can take focus.
     */
    public final boolean catchupAvailable;
    public final SettingsRepository$CatchupPlayer catchupPlayer;
    public final Function0 onCatchupNavigate;
    public final Function0 onCatchupStart;
    public final FocusHandle focusRequester;
    public final boolean enabled;
    public final Function0 onWatchChannel;
    public final boolean isRecordable;
    public final RecordingEntity recording;
    public final Function0 onStopRecording;
    public final Function0 onCancelRecording;
    public final EpgProgrammeEntity programme;
    public final Function0 onRecordArchive;
    public final boolean isSeriesRecording;
    public final Function0 onStopSeries;
    public final Function0 onRecordSeries;
    public final boolean isFavourite;
    public final Function0 onToggleFavourite;
    public final Function0 onClose;
    public final StateHolder focusedState;

    public EpgActionButtons(boolean catchupAvailable, SettingsRepository$CatchupPlayer catchupPlayer, Function0 onCatchupNavigate, Function0 onCatchupStart, FocusHandle focusRequester, boolean enabled, Function0 onWatchChannel, boolean isRecordable, RecordingEntity recording, Function0 onStopRecording, Function0 onCancelRecording, EpgProgrammeEntity programme, Function0 onRecordArchive, boolean isSeriesRecording, Function0 onStopSeries, Function0 onRecordSeries, boolean isFavourite, Function0 onToggleFavourite, Function0 onClose, StateHolder focusedState) {
        this.catchupAvailable = catchupAvailable;
        this.catchupPlayer = catchupPlayer;
        this.onCatchupNavigate = onCatchupNavigate;
        this.onCatchupStart = onCatchupStart;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.onWatchChannel = onWatchChannel;
        this.isRecordable = isRecordable;
        this.recording = recording;
        this.onStopRecording = onStopRecording;
        this.onCancelRecording = onCancelRecording;
        this.programme = programme;
        this.onRecordArchive = onRecordArchive;
        this.isSeriesRecording = isSeriesRecording;
        this.onStopSeries = onStopSeries;
        this.onRecordSeries = onRecordSeries;
        this.isFavourite = isFavourite;
        this.onToggleFavourite = onToggleFavourite;
        this.onClose = onClose;
        this.focusedState = focusedState;
    }

    /**
     * Draws the buttons in a fixed order: watch, recording, series, favourite, close. Every button
     * takes the same enabled flag, so one flag turns the whole column on or off.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((Scope)scope).getClass();
        // When the composer reports nothing to execute, skipToGroupEnd jumps past the body and the
        // buttons drawn last time stay.
        if (!((ComposerHandle)composer).shouldExecute(((Integer)changed).intValue() & 1, (((Integer)changed).intValue() & 0x11) != 16)) {
            ((ComposerHandle)composer).skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.companion;
            // With catch-up, "watch from start" comes first with the focus handle and play icon,
            // and "watch channel" follows as a secondary button. Without catch-up, "watch channel"
            // alone takes the focus handle and play icon.
            if (this.catchupAvailable) {
                ((ComposerHandle)composer).startGroup(-810650188);
                SettingsRepository$CatchupPlayer catchupPlayer = this.catchupPlayer;
                // The click handler is remembered. It is rebuilt only on first use, or when the
                // player's ordinal or either catch-up callback changes. Leaving an input out of
                // this check would keep a stale handler.
                boolean bl = ((ComposerHandle)composer).changedInt(catchupPlayer.ordinal());
                Function0 function2 = this.onCatchupStart;
                boolean bl2 = bl | ((ComposerHandle)composer).changed(function2);
                Function0 function22 = this.onCatchupNavigate;
                bl2 |= ((ComposerHandle)composer).changed(function22);
                Object object = ((ComposerHandle)composer).rememberedValue();
                if (bl2 || object == Composer.Companion.getEmpty()) {
                    object = new WatchStartAction(catchupPlayer, function2, function22, this.focusedState, (byte)5);
                    ((ComposerHandle)composer).updateRememberedValue(object);
                }
                Function0 onClick = (Function0)object;
                String string2 = StringResources_androidKt.stringResource(R.string.content_epg_watch_start, (ComposerHandle)composer, 0);
                boolean bl3 = this.enabled;
                TvComposeUtilsKt.TvActionButton(string2, onClick, ComposeUtilsKt.applyCursorStyle(modifier, this.focusRequester), null, OwnTVIcon.PLAY, false, false, null, bl3, (ComposerHandle)composer, 24576, 232);
                bl3 = this.enabled;
                TvComposeUtilsKt.TvActionButton(StringResources_androidKt.stringResource(R.string.content_epg_watch_channel, (ComposerHandle)composer, 0), this.onWatchChannel, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl3, (ComposerHandle)composer, 3072, 244);
                ((ComposerHandle)composer).endGroup(false);
            } else {
                ((ComposerHandle)composer).startGroup(-809825340);
                String string3 = StringResources_androidKt.stringResource(R.string.content_epg_watch_channel, (ComposerHandle)composer, 0);
                TvComposeUtilsKt.TvActionButton(string3, this.onWatchChannel, ComposeUtilsKt.applyCursorStyle(modifier, this.focusRequester), null, OwnTVIcon.PLAY, false, false, null, this.enabled, (ComposerHandle)composer, 24576, 232);
                ((ComposerHandle)composer).endGroup(false);
            }
            if (this.isRecordable) {
                ((ComposerHandle)composer).startGroup(-809250135);
                RecordingEntity recordingEntity = this.recording;
                boolean bl4;
                RecordingStatus recordingStatus = null;
                if (recordingEntity != null) {
                    recordingStatus = recordingEntity.status;
                }
                // A missing recording or a null status maps to -1. Like any value other than 1 and
                // 2, it falls through to the record button.
                int n = recordingStatus == null ? -1 : EpgWhenMappings.$SwitchMap$tv$own$owntv$core$model$RecordingStatus[recordingStatus.ordinal()];
                if (n == 1) {
                    ((ComposerHandle)composer).startGroup(112443871);
                    String string4 = StringResources_androidKt.stringResource(R.string.recording_stop, (ComposerHandle)composer, 0);
                    bl4 = this.enabled;
                    TvComposeUtilsKt.TvActionButton(string4, this.onStopRecording, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl4, (ComposerHandle)composer, 3072, 244);
                    ((ComposerHandle)composer).endGroup(false);
                } else if (n == 2) {
                    ((ComposerHandle)composer).startGroup(112455104);
                    String string5 = StringResources_androidKt.stringResource(R.string.common_cancel, (ComposerHandle)composer, 0);
                    bl4 = this.enabled;
                    TvComposeUtilsKt.TvActionButton(string5, this.onCancelRecording, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl4, (ComposerHandle)composer, 3072, 244);
                    ((ComposerHandle)composer).endGroup(false);
                } else {
                    ((ComposerHandle)composer).startGroup(112472378);
                    // A programme whose end time is now or earlier gets the archive label, and one
                    // still to end gets the record label. Both call onRecordArchive.
                    int n2 = this.programme.endTime <= System.currentTimeMillis() ? R.string.recording_from_archive : R.string.recording_record;
                    String string6 = StringResources_androidKt.stringResource(n2, (ComposerHandle)composer, 0);
                    bl4 = this.enabled;
                    TvComposeUtilsKt.TvActionButton(string6, this.onRecordArchive, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl4, (ComposerHandle)composer, 3072, 244);
                    ((ComposerHandle)composer).endGroup(false);
                }
                ((ComposerHandle)composer).endGroup(false);
            } else {
                ((ComposerHandle)composer).startGroup(-807691672);
                ((ComposerHandle)composer).endGroup(false);
            }
            // The series button appears only while the programme has not ended. The clock is read
            // again here, separately from the label choice above.
            if (this.isRecordable && this.programme.endTime > System.currentTimeMillis()) {
                ((ComposerHandle)composer).startGroup(-807343170);
                int n3 = this.isSeriesRecording ? R.string.recording_stop_series : R.string.recording_record_series;
                String string7 = StringResources_androidKt.stringResource(n3, (ComposerHandle)composer, 0);
                // The label and the callback both follow isSeriesRecording, so the text always
                // matches the action.
                Function0 function2 = this.isSeriesRecording ? this.onStopSeries : this.onRecordSeries;
                boolean bl5 = this.enabled;
                TvComposeUtilsKt.TvActionButton(string7, function2, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl5, (ComposerHandle)composer, 3072, 244);
                ((ComposerHandle)composer).endGroup(false);
            } else {
                ((ComposerHandle)composer).startGroup(-806841528);
                ((ComposerHandle)composer).endGroup(false);
            }
            // Favourite and close are shown in every state. The favourite label flips with
            // isFavourite, but the callback is the same either way.
            int n4 = this.isFavourite ? R.string.content_epg_unfavourite : R.string.content_epg_favourite;
            String string8 = StringResources_androidKt.stringResource(n4, (ComposerHandle)composer, 0);
            boolean bl6 = this.enabled;
            TvComposeUtilsKt.TvActionButton(string8, this.onToggleFavourite, null, OwnTVButtonStyle.SECONDARY, OwnTVIcon.FAVORITE, false, false, null, bl6, (ComposerHandle)composer, 27648, 228);
            String string9 = StringResources_androidKt.stringResource(R.string.settings_close, (ComposerHandle)composer, 0);
            boolean bl7 = this.enabled;
            TvComposeUtilsKt.TvActionButton(string9, this.onClose, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl7, (ComposerHandle)composer, 3072, 244);
        }
        return Unit.INSTANCE;
    }
}
