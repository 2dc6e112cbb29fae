package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;

import tv.own.owntv.player.StreamInfoLabel;

/** Stream-info helpers of PlayerController2. */
public final class EdgeEffectUtil {
    private EdgeEffectUtil() {
    }

    /**
     * The player's dropped video frames so far (0 without a player or video decoder). PlayerController2
     * keeps this as the baseline the buffer row counts dropped frames from.
     */
    public static int findStartIndex(ExoPlayer player) {
        if (player == null) {
            return 0;
        }
        DecoderCounters counters = player.getVideoDecoderCounters();
        return counters != null ? counters.droppedBufferCount : 0;
    }

    /**
     * The bitrate row: the format's bitrate, else its average or peak bitrate, else the rate the
     * bandwidth meter measured (bytes counted while tracking, as bits). Unknown gives 0.
     */
    public static StreamInfoRow buildVideoRow(Format video, DownloadProgressListener meter) {
        long bits = video.bitrate;
        if (bits <= 0) {
            bits = video.averageBitrate > 0 ? video.averageBitrate : video.peakBitrate;
        }
        if (bits <= 0 && meter.tracking) {
            synchronized (meter) {
                bits = meter.bytesTransferred * 8L;
            }
        }
        return new StreamInfoRow(StreamInfoLabel.BITRATE, new BitrateInfo(bits > 0 ? bits : 0L));
    }

    /**
     * The buffer row: buffered time ahead of the position, and the dropped frames since baseline
     * (see findStartIndex); null when the player knows neither.
     */
    public static StreamInfoRow buildFileRow(ExoPlayer player, int baseline) {
        long ahead = player.getTotalBufferedDuration();
        Long bufferedMs = ahead >= 0L ? Long.valueOf(ahead) : null;
        DecoderCounters counters = player.getVideoDecoderCounters();
        Long dropped = counters != null ? Long.valueOf(Math.max(0, counters.droppedBufferCount - baseline)) : null;
        if (bufferedMs == null && dropped == null) {
            return null;
        }
        return new StreamInfoRow(StreamInfoLabel.BUFFER, new BufferState(bufferedMs, dropped));
    }
}
