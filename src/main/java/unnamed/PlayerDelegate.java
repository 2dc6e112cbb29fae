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
     * for the player to show: it ends buffering and, as the first commit's PlaybackReportEmitter
     * (mode 0) answers it, the failure (its reason, by the engine's error, and its stream) is kept
     * in MpvPlayer.engineError and in the playback error log. (TypedDelegate's launchRequest, the
     * first commit's version, hands it to the player's handover logic, which the MpvPlayer of this
     * tree does not have.)
     */
    public final void reportError(ArchiveResult error) {
        MpvPlayer player = (MpvPlayer) this.delegate;
        player.buffering.setValue(Boolean.FALSE);
        PlayerController2 engine = player.exoPlayer;
        androidx.media3.common.PlaybackException cause = engine != null && engine.player != null ? engine.player.getPlayerError() : null;
        tv.own.owntv.player.PlayerFailureReason reason = cause != null ? PlayerSession.reasonOf(cause) : null;
        String url = engine != null ? engine.sourceUrl : null;
        player.engineError.setValue(new ErrorInfo(reason, null, url));
        if (url != null) {
            ReportingHub.reportFailure(player.context, "ExoPlayer", player.isLive, reason, url);
        }
    }
}
