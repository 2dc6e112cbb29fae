package unnamed;

import tv.own.owntv.core.model.RecordingStatus;

/**
 * The when-mapping of the guide's programme details (EpgActionButtons) over RecordingStatus:
 * RECORDING is 1 (the stop button), SCHEDULED 2 (the cancel button); every other status is 0 (the
 * record button).
 */
public final class EpgWhenMappings {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$RecordingStatus = new int[RecordingStatus.values().length];

    static {
        $SwitchMap$tv$own$owntv$core$model$RecordingStatus[RecordingStatus.RECORDING.ordinal()] = 1;
        $SwitchMap$tv$own$owntv$core$model$RecordingStatus[RecordingStatus.SCHEDULED.ordinal()] = 2;
    }

    private EpgWhenMappings() {
    }
}
