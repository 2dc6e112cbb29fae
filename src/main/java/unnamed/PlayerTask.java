/*
 * Runnable whose kind byte selects one action on a PlayerSession: 0 evicts the connection pool and
 * logs any failure, 1 runs one frame-rate probe step, 2 marks readiness, 3 restarts playback after
 * a stall, and any other value resets the reconnect counter. Each run performs exactly one of
 * these actions.
 */
package unnamed;

public final class PlayerTask implements Runnable {

    public final byte kind;
    public final PlayerSession player;

    public PlayerTask(PlayerSession playerSession, byte b) {
        this.kind = b;
        this.player = playerSession;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        PlayerSession p = this.player;
        switch (b) {
            case 0: {
                Throwable thrown = null;
                try {
                    p.connectionPool.evictAll();
                } catch (Throwable failure) {
                    thrown = failure;
                }
                // The failure is wrapped as a Failure3 result and read back out, so only the
                // exception's simple class name reaches the log and nothing propagates out of run.
                Object captured = thrown != null ? new Failure3(thrown) : Unit.INSTANCE;
                Throwable failure2 = Result3.exceptionOrNull(captured);
                if (failure2 != null) {
                    AppLog.log("connection pool evict failed: " + failure2.getClass().getSimpleName());
                }
                return;
            }
            case 1: {
                MediaPlayerHandle handle = p.player;
                FrameRateEstimator estimator = p.frameRateEstimator;
                Number rate = handle != null ? estimator.estimateFrameRate(handle) : null;
                int attempts = p.frameRateAttempts + 1;
                p.frameRateAttempts = attempts;
                // Probing stops on the fifth attempt, or from the second attempt on once the
                // estimator reports a stable rate; otherwise the probe is posted again after 2000
                // ms. For example, attempt 1 always reposts, and attempt 2 stops only if
                // rateStable is true.
                if (attempts >= 5 || (attempts >= 2 && estimator.rateStable)) {
                    // A null rate, which comes from a missing player, leaves lastRate unchanged.
                    if (rate != null) estimator.lastRate = rate.floatValue();
                    p.finishFrameRateProbe();
                } else {
                    p.handler.postDelayed(p.frameRateProbe, 2000L);
                }
                return;
            }
            case 2: {
                // Returns early when there is no stream, when the connection is not started or
                // already stopped, or when readiness has already been handled.
                if (p.currentStream == null) return;
                if (!p.connectionState.started || p.connectionState.stopped) return;
                if (((Boolean) p.readyHandled.getValue()).booleanValue()) return;
                MediaPlayerHandle handle = p.player;
                // readyPending is set only when the player reports playback state 3.
                if (handle != null && handle.getPlaybackState() == 3) {
                    p.readyPending.updateState(null, Boolean.TRUE);
                }
                return;
            }
            case 3: {
                p.restartPlayback("buffering stalled", false);
                return;
            }
            default: {
                // The message is logged only when there was a count to reset; the counter is set
                // to 0 either way.
                if (p.connectionState.reconnectAttempts > 0) {
                    AppLog.log("playback healthy for 60000ms \u2014 reconnect ladder reset");
                }
                p.connectionState.reconnectAttempts = 0;
                return;
            }
        }
    }
}
