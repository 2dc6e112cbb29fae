package unnamed;

/**
 * The main player's side of PlayerController2 (PlayerController2.analytics): it holds the MpvPlayer
 * whose state flows the ExoPlayer engine publishes into. Taken out of TypedDelegate, whose
 * MpvPlayer kind this is (TypedDelegate as a whole mixes unrelated kinds and does not compile).
 */
public final class PlayerDelegate {
    /** The MpvPlayer the engine reports to. */
    public final Object delegate;

    public PlayerDelegate(MpvPlayer player) {
        this.delegate = player;
    }

    /**
     * An error state of the engine (ExoPlayId, ExoDecodeCode, PlaybackErrorState, DecoderErrorState)
     * for the player to show: it ends buffering and is kept in MpvPlayer.engineError. (TypedDelegate's
     * launchRequest, the first commit's version, hands it to the player's handover logic, which the
     * MpvPlayer of this tree does not have.)
     */
    public final void reportError(ArchiveResult error) {
        MpvPlayer player = (MpvPlayer) this.delegate;
        player.buffering.setValue(Boolean.FALSE);
        player.engineError.setValue(error);
    }
}
