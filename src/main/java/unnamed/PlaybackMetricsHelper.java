/*
 * Static one-line wrappers that each pass a single value to an Android framework object: nine
 * setters for PlaybackMetrics.Builder, one that turns on text classification in a TextSelection
 * request builder, and one that reads the stashed state of a picture-in-picture UI state. Each
 * setter discards the builder the framework returns, so callers keep using their own builder
 * reference.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.media.metrics.PlaybackMetrics;
import android.view.textclassifier.TextSelection;

public abstract class PlaybackMetricsHelper {

   public static void requireStashed(PictureInPictureUiState state) {
      // The stashed flag is read and thrown away; the method returns nothing to its caller.
      state.isStashed();
   }

   public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
      builder.setIncludeTextClassification(true);
   }

   public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
      builder.setAudioUnderrunCount(count);
   }

   public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
      builder.setNetworkTransferDurationMillis(durationMillis);
   }

   public static void setStreamSource(PlaybackMetrics.Builder builder, int source) {
      builder.setStreamSource(source);
   }

   public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {
      builder.setNetworkBytesRead(bytes);
   }

   public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
      builder.setVideoFramesPlayed(count);
   }

   public static void setStreamType(PlaybackMetrics.Builder builder, int type) {
      builder.setStreamType(type);
   }

   public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
      builder.setMediaDurationMillis(durationMillis);
   }

   public static void setPlaybackType(PlaybackMetrics.Builder builder, int type) {
      builder.setPlaybackType(type);
   }

   public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
      builder.setVideoFramesDropped(count);
   }
}
