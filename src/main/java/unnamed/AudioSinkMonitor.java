/*
 * Watches audio playback events from a media3 player to detect failed audio output and turn the
 * failure into one error message. The listener callbacks record stream state, repeated underruns
 * and sink errors in volatile fields. A caller then polls checkNoSound, which hands out the stored
 * error once or, after enough decoding time with no advancing output position, builds a no-sound
 * message. The errored flag lets only the first failure through until reset clears every field.
 */
package unnamed;

import android.os.SystemClock;

public final class AudioSinkMonitor implements androidx.media3.exoplayer.analytics.AnalyticsListener {
    static final long NO_SOUND_THRESHOLD_MS = 6_000L;
    /**
     * Underruns are counted in a sliding window: four within ten seconds trip the error.
     */
    private static final long UNDERRUN_WINDOW_MS = 10_000L;
    private static final int UNDERRUN_LIMIT = 4;

    public volatile String pendingError;
    public volatile boolean errored;
    public volatile boolean audioStarted;
    public volatile boolean streamEnded;
    public volatile long audioMs;
    public volatile long lastCheckMs;
    /**
     * Timestamps of recent underruns, oldest first, guarded by their own monitor because both the
     * underrun callback and reset change them.
     */
    public final kotlin.collections.ArrayDeque underrunTimes = new kotlin.collections.ArrayDeque();
    public volatile androidx.media3.common.Format format;
    public volatile boolean passthrough;
    public volatile boolean sinkConfigured;
    private volatile boolean outputAdvanced;

    @Override
    public void onAudioPositionAdvancing(EventTime session, long playoutStartSystemTimeMs) {
        outputAdvanced = true;
    }

    @Override
    public void onAudioDecoderInitialized(EventTime session, String sinkType, long initializedTimestampMs, long initializationDurationMs) {
        sinkType.getClass();
        sinkConfigured = true;
        // Treated as passthrough when the decoder name starts with audio.raw or audio.passthrough,
        // ignoring case.
        passthrough = kotlin.text.StringsKt.startsWith(sinkType, "audio.raw", true) || kotlin.text.StringsKt.startsWith(sinkType, "audio.passthrough", true);
    }

    @Override
    public void onAudioInputFormatChanged(EventTime session, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation reuse) {
        format.getClass();
        this.format = format;
        // A new input format starts a fresh stream, so the no-sound counters restart, while
        // errored and outputAdvanced keep their values.
        audioStarted = true;
        streamEnded = false;
        sinkConfigured = false;
        audioMs = 0L;
        lastCheckMs = 0L;
    }

    @Override
    public void onAudioUnderrun(EventTime session, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        long now = SystemClock.elapsedRealtime();
        boolean trip;
        synchronized (underrunTimes) {
            underrunTimes.addLast(now);
            // Drops timestamps older than the window. Example: underruns at 0, 3, 6 and 11 s leave
            // 3, 6 and 11, so there are three entries and no trip; a fourth at 12 s would trip.
            while (!underrunTimes.isEmpty() && now - ((Number) underrunTimes.first()).longValue() > UNDERRUN_WINDOW_MS) {
                underrunTimes.removeFirst();

            }
            trip = underrunTimes.size() >= UNDERRUN_LIMIT;
        }
        // While errored stays true, later failures are dropped and the first message is kept.
        if (trip && !errored) {
            errored = true;
            pendingError = "audio output underran " + UNDERRUN_LIMIT + "×" + " in " + (UNDERRUN_WINDOW_MS / 1000L) + "s";
        }
    }

    @Override
    public void onAudioSinkError(EventTime session, Exception exception) {
        if (exception instanceof androidx.media3.exoplayer.audio.AudioSink.UnexpectedDiscontinuityException) {
            return;
        }
        String message = exception.getMessage();
        String error = "audio sink error: " + (message != null ? message : exception.getClass().getSimpleName());
        if (errored) {
            return;
        }
        errored = true;
        pendingError = error;
    }

    @Override
    public void onAudioDisabled(EventTime session, androidx.media3.exoplayer.DecoderCounters counters) {
        streamEnded = true;
        // Audio disabled before any sink was set up since the last format change marks the stream
        // as passthrough.
        if (!sinkConfigured && !passthrough) {
            passthrough = true;
        }
    }

    /**
     * Returns a pending error once, then clears it. Otherwise it counts only time spent decoding
     * audio and reports no sound after 6 s, unless the output position has advanced.
     */
    public String checkNoSound(boolean decodingAudio) {
        String err = pendingError;
        if (err != null) {
            pendingError = null;
            return err;
        }
        // lastCheckMs is cleared so that time spent outside these states is never counted as one
        // interval.
        if (!audioStarted || streamEnded || outputAdvanced) {
            lastCheckMs = 0L;
            return null;
        }
        long now = SystemClock.elapsedRealtime();
        if (!decodingAudio) {
            lastCheckMs = 0L;
            return null;
        }
        if (lastCheckMs != 0L) {
            // Each interval counts at most 2 s, so one long gap between polls cannot trip the
            // check alone. Example: polls 1 s apart add 1000 each and reach 6000 after six
            // intervals, while a 5 s gap adds only 2000.
            audioMs += Math.min(now - lastCheckMs, NO_SOUND_THRESHOLD_MS / 3);
        }
        lastCheckMs = now;
        if (audioMs < NO_SOUND_THRESHOLD_MS || errored) {
            return null;
        }
        errored = true;
        androidx.media3.common.Format f = format;
        String codec;
        if (f != null) {
            String rawName = f.codecs;
            if (rawName == null) {
                rawName = "";
            }
            // The codec name is the trimmed codecs string, or audio when that string is null or
            // blank.
            String sanitized = kotlin.text.StringsKt.isBlank(rawName) ? null : kotlin.text.StringsKt.trim((CharSequence) rawName).toString();
            codec = sanitized != null ? sanitized : "audio";

        } else {
            codec = "audio";
        }
        return "no sound from the audio output after " + (NO_SOUND_THRESHOLD_MS / 1000L) + "s (" + codec + ")";
    }

    /**
     * Also clears outputAdvanced, which no callback clears.
     */
    public void reset() {
        pendingError = null;
        errored = false;
        audioStarted = false;
        streamEnded = false;
        audioMs = 0L;
        lastCheckMs = 0L;
        synchronized (underrunTimes) {
            underrunTimes.clear();

        }
        format = null;
        passthrough = false;
        sinkConfigured = false;
        outputAdvanced = false;
    }
}
