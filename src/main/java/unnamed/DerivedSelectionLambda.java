package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The channel the Live TV list is on: the focused channel, else the previewed one, else the active
 * (playing) one; null with none of them.
 */
public final class DerivedSelectionLambda implements Function0 {
    public final ContentUiState uiState;
    public final MutableState activeChannel;
    public final MutableState focusedChannel;
    public final MutableState previewChannel;
    public final byte kind;

    public DerivedSelectionLambda(ContentUiState uiState, MutableState activeChannel, MutableState focusedChannel,
            MutableState previewChannel, byte kind) {
        this.uiState = uiState;
        this.activeChannel = activeChannel;
        this.focusedChannel = focusedChannel;
        this.previewChannel = previewChannel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object focused = this.focusedChannel.getValue();
        if (focused != null) {
            return focused;
        }
        Object previewed = this.previewChannel.getValue();
        return previewed != null ? previewed : this.activeChannel.getValue();
    }
}
