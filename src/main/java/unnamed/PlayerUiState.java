package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the media session's transport commands read of a player (MediaPlayerControls.getUiState):
 * active holds whether it plays.
 */
public final class PlayerUiState {
    public final StateFlow active;

    public PlayerUiState(StateFlow active) {
        this.active = active;
    }
}
