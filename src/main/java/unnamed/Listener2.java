/*
 * Callback interface with one method that receives a SequenceableLoader from Media3's ExoPlayer.
 */
package unnamed;

import androidx.media3.exoplayer.source.SequenceableLoader;

public interface Listener2 {
   void onEvent(SequenceableLoader event);
}
