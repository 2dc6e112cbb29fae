package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * The media session's broadcast receiver: when the audio output goes away (headphones or a
 * Bluetooth sink unplugged: ACTION_AUDIO_BECOMING_NOISY) the bound player pauses.
 */
class SessionReceiver(@JvmField val controller: PlaybackSessionController) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            controller.dispatch { controls: MediaPlayerControls -> if (controls.isPlaying()) controls.pause() }
        }
    }
}
