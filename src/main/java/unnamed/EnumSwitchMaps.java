/*
 * Builds two ordinal-indexed tables once, at class load, that map enum constants to case numbers
 * starting at 1 for switch statements. A slot that is never set stays 0. Each store catches
 * NoSuchFieldError, so a constant missing from the enum at runtime leaves its slot 0 instead of
 * failing class initialization. For example, EXTERNAL always maps to 3, whatever its ordinal.
 */
package unnamed;

import tv.own.owntv.core.model.RecordingStatus;
import tv.own.owntv.core.settings.SettingsRepository;

public abstract class EnumSwitchMaps {

    // Ordinal lookup tables used by switches over these enums
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$CatchupPlayer;
    public static final int[] $SwitchMap$tv$own$owntv$core$model$RecordingStatus;

    static {
        int[] catchupPlayerMap = new int[SettingsRepository.CatchupPlayer.values().length];
        try {
            catchupPlayerMap[SettingsRepository.CatchupPlayer.ASK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            catchupPlayerMap[SettingsRepository.CatchupPlayer.INTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            catchupPlayerMap[SettingsRepository.CatchupPlayer.EXTERNAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$CatchupPlayer = catchupPlayerMap;
        // Only RECORDING and SCHEDULED get case numbers; every other RecordingStatus constant
        // stays 0.
        int[] recordingStatusMap = new int[RecordingStatus.values().length];
        try {
            recordingStatusMap[RecordingStatus.RECORDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            recordingStatusMap[RecordingStatus.SCHEDULED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$core$model$RecordingStatus = recordingStatusMap;
    }

    public EnumSwitchMaps() {
    }
}
