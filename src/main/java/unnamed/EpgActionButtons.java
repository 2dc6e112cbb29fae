/*
 * Renders the action buttons of a programme details panel as a Compose column body. Watch buttons
 * come first, then recording controls when the programme is recordable, then a series button only
 * for programmes that have not ended, and finally favourite and close. Every button gets the
 * shared enabled flag, and the focus requester goes on the first button. Callbacks are passed
 * straight through, except the watch-start action, which is remembered across recompositions. The
 * constructor only captures inputs; invoke receives the column scope, the composer and the change
 * bits.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import com.guidetv.app.direct.R;
import tv.own.owntv.core.model.RecordingStatus;
import tv.own.owntv.core.settings.SettingsRepository;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Function1-button column of the EPG programme details: watch, recording, series, favourite and close. */
public final class EpgActionButtons implements Function3 {
    /**
     * Selects the two-button watch layout (watch-start plus watch-channel) instead of the single
     * watch-channel button.
     */
    public final boolean catchupAvailable;
    /**
     * Part of the remember key for the watch-start action; its ordinal is compared, so a different
     * player rebuilds the action.
     */
    public final SettingsRepository.CatchupPlayer catchupPlayer;
    public final Function0 onCatchupNavigate;
    public final Function0 onCatchupStart;
    /**
     * Attached to the first button drawn, which is watch-start when catchupAvailable is true and
     * watch-channel otherwise.
     */
    public final FocusRequester focusRequester;
    /**
     * Passed to every button, so false disables the whole column at once.
     */
    public final boolean enabled;
    public final Function0 onWatchChannel;
    public final boolean isRecordable;
    /**
     * May be null; a null recording or a null status falls through to the record option.
     */
    public final RecordingEntity recording;
    public final Function0 onStopRecording;
    public final Function0 onCancelRecording;
    /**
     * Its stopMs is compared with the current clock to pick the archive or record label and to
     * hide the series button once the programme has ended.
     */
    public final EpgProgrammeEntity programme;
    /**
     * Invoked by both the archive label and the record label; only the text differs.
     */
    public final Function0 onRecordArchive;
    public final boolean isSeriesRecording;
    public final Function0 onStopSeries;
    public final Function0 onRecordSeries;
    public final boolean isFavourite;
    public final Function0 onToggleFavourite;
    public final Function0 onClose;
    /**
     * Handed to the remembered watch-start action but not part of its remember key.
     */
    public final MutableState focusedState;

    public EpgActionButtons(boolean catchupAvailable, SettingsRepository.CatchupPlayer catchupPlayer, Function0 onCatchupNavigate, Function0 onCatchupStart, FocusRequester focusRequester, boolean enabled, Function0 onWatchChannel, boolean isRecordable, RecordingEntity recording, Function0 onStopRecording, Function0 onCancelRecording, EpgProgrammeEntity programme, Function0 onRecordArchive, boolean isSeriesRecording, Function0 onStopSeries, Function0 onRecordSeries, boolean isFavourite, Function0 onToggleFavourite, Function0 onClose, MutableState focusedState) {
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

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((ColumnScope)scope).getClass();
        // Skips the body only when the composer allows skipping and the masked change bits equal
        // 16, e.g. changed = 16 gives 16 & 0x11 = 16, while 17 gives 17 and recomposes.
        if (!((((Integer)changed).intValue() & 0x11) != 16 || !((Composer)composer).getSkipping())) {
            ((Composer)composer).skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            if (this.catchupAvailable) {
                ((Composer)composer).startReplaceGroup(-810650188);
                SettingsRepository.CatchupPlayer catchupPlayer = this.catchupPlayer;
                // The action is rebuilt when the player ordinal or either catch-up callback
                // changed, or when nothing was remembered yet; otherwise the stored instance is
                // reused so the button keeps a stable onClick.
                boolean bl = ((Composer)composer).changed(catchupPlayer.ordinal());
                Function0 function2 = this.onCatchupStart;
                boolean bl2 = bl | ((Composer)composer).changed(function2);
                Function0 function22 = this.onCatchupNavigate;
                bl2 |= ((Composer)composer).changed(function22);
                Object object = ((Composer)composer).rememberedValue();
                if (bl2 || object == Composer.Companion.getEmpty()) {
                    object = new WatchStartAction(catchupPlayer, function2, function22, this.focusedState, (byte)5);
                    ((Composer)composer).updateRememberedValue(object);
                }
                Function0 onClick = (Function0)object;
                String string2 = StringResources_androidKt.stringResource(R.string.content_epg_watch_start, (Composer)composer, 0);
                boolean bl3 = this.enabled;
                // The focus requester modifier goes on this button, so focus requests land on
                // watch-start.
                TvComposeUtilsKt.TvActionButton(string2, onClick, FocusRequesterModifierKt.focusRequester(modifier, this.focusRequester), null, OwnTVIcon.PLAY, false, false, null, bl3, (Composer)composer, 24576, 232);
                bl3 = this.enabled;
                TvComposeUtilsKt.TvActionButton(StringResources_androidKt.stringResource(R.string.content_epg_watch_channel, (Composer)composer, 0), this.onWatchChannel, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl3, (Composer)composer, 3072, 244);
                ((Composer)composer).endReplaceGroup();
            } else {
                ((Composer)composer).startReplaceGroup(-809825340);
                // Without catch-up only the watch-channel button is drawn, and it takes the focus
                // requester and the play icon instead.
                String string3 = StringResources_androidKt.stringResource(R.string.content_epg_watch_channel, (Composer)composer, 0);
                TvComposeUtilsKt.TvActionButton(string3, this.onWatchChannel, FocusRequesterModifierKt.focusRequester(modifier, this.focusRequester), null, OwnTVIcon.PLAY, false, false, null, this.enabled, (Composer)composer, 24576, 232);
                ((Composer)composer).endReplaceGroup();
            }
            // The non-recordable branch still opens an empty group with its own key, so the two
            // branches never share a group in the composition.
            if (this.isRecordable) {
                ((Composer)composer).startReplaceGroup(-809250135);
                RecordingEntity recordingEntity = this.recording;
                boolean bl4;
                RecordingStatus recordingStatus = null;
                if (recordingEntity != null) {
                    recordingStatus = recordingEntity.status;
                }
                // A missing recording or status gives -1; otherwise the status ordinal goes
                // through the mapping table, whose value 1 shows Stop, 2 shows Cancel and anything
                // else the record option.
                int n = recordingStatus == null ? -1 : EpgWhenMappings.$SwitchMap$tv$own$owntv$core$model$RecordingStatus[recordingStatus.ordinal()];
                if (n == 1) {
                    ((Composer)composer).startReplaceGroup(112443871);
                    String string4 = StringResources_androidKt.stringResource(R.string.recording_stop, (Composer)composer, 0);
                    bl4 = this.enabled;
                    TvComposeUtilsKt.TvActionButton(string4, this.onStopRecording, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl4, (Composer)composer, 3072, 244);
                    ((Composer)composer).endReplaceGroup();
                } else if (n == 2) {
                    ((Composer)composer).startReplaceGroup(112455104);
                    String string5 = StringResources_androidKt.stringResource(R.string.common_cancel, (Composer)composer, 0);
                    bl4 = this.enabled;
                    TvComposeUtilsKt.TvActionButton(string5, this.onCancelRecording, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl4, (Composer)composer, 3072, 244);
                    ((Composer)composer).endReplaceGroup();
                } else {
                    ((Composer)composer).startReplaceGroup(112472378);
                    // A programme whose stopMs is at or before now gets the archive label; e.g.
                    // stopMs 1000 with now 1500 picks the archive string, with now 900 the plain
                    // record string.
                    int n2 = this.programme.stopMs <= System.currentTimeMillis() ? R.string.recording_from_archive : R.string.recording_record;
                    String string6 = StringResources_androidKt.stringResource(n2, (Composer)composer, 0);
                    bl4 = this.enabled;
                    TvComposeUtilsKt.TvActionButton(string6, this.onRecordArchive, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl4, (Composer)composer, 3072, 244);
                    ((Composer)composer).endReplaceGroup();
                }
                ((Composer)composer).endReplaceGroup();
            } else {
                ((Composer)composer).startReplaceGroup(-807691672);
                ((Composer)composer).endReplaceGroup();
            }
            // Needs a recordable programme that ends after now; the clock is read again here,
            // separately from the label check above.
            if (this.isRecordable && this.programme.stopMs > System.currentTimeMillis()) {
                ((Composer)composer).startReplaceGroup(-807343170);
                int n3 = this.isSeriesRecording ? R.string.recording_stop_series : R.string.recording_record_series;
                String string7 = StringResources_androidKt.stringResource(n3, (Composer)composer, 0);
                // Label and callback both follow isSeriesRecording, so the stop text is always
                // paired with onStopSeries.
                Function0 function2 = this.isSeriesRecording ? this.onStopSeries : this.onRecordSeries;
                boolean bl5 = this.enabled;
                TvComposeUtilsKt.TvActionButton(string7, function2, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl5, (Composer)composer, 3072, 244);
                ((Composer)composer).endReplaceGroup();
            } else {
                ((Composer)composer).startReplaceGroup(-806841528);
                ((Composer)composer).endReplaceGroup();
            }
            // Favourite and close are drawn on every pass that is not skipped; the label flips
            // with isFavourite while the same toggle callback is used.
            int n4 = this.isFavourite ? R.string.content_epg_unfavourite : R.string.content_epg_favourite;
            String string8 = StringResources_androidKt.stringResource(n4, (Composer)composer, 0);
            boolean bl6 = this.enabled;
            TvComposeUtilsKt.TvActionButton(string8, this.onToggleFavourite, null, OwnTVButtonStyle.SECONDARY, OwnTVIcon.FAVORITE, false, false, null, bl6, (Composer)composer, 27648, 228);
            String string9 = StringResources_androidKt.stringResource(R.string.settings_close, (Composer)composer, 0);
            boolean bl7 = this.enabled;
            TvComposeUtilsKt.TvActionButton(string9, this.onClose, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, bl7, (Composer)composer, 3072, 244);
        }
        return Unit.INSTANCE;
    }
}
