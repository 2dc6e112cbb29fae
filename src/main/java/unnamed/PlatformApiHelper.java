/*
 * Static pass-throughs that each make one Android platform call on the given object: capture
 * policy, haptic muting and offload on audio builders, opening an image asset, and building a
 * blend-mode color filter.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public abstract class PlatformApiHelper {
    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder) {
        // 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL, which lets other apps capture this audio.
        builder.setAllowedCapturePolicy(1);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri imageUri, Bundle bundle) throws FileNotFoundException {
        // Accepts any image MIME type from the provider; with a null cancellation signal, the open
        // cannot be cancelled.
        return contentResolver.openTypedAssetFile(imageUri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void noOp() {
    }

    public static void muteHapticChannels(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static void setOffloadPlayback(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }
}
