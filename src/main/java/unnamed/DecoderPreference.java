package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import java.util.ArrayList;
import java.util.List;

/** Static helpers: ExoPlayer renderers that prefer hardware or software decoders. */
public final class DecoderPreference {
    private DecoderPreference() {
    }

    /**
     * Renderers whose decoders are tried hardware first (the default order), or software first
     * when preferSoftware; either way a failing decoder falls back to the next one.
     */
    public static DefaultRenderersFactory renderersFactory(Context context, boolean preferSoftware) {
        DefaultRenderersFactory factory = new DefaultRenderersFactory(context).setEnableDecoderFallback(true);
        if (preferSoftware) {
            factory.setMediaCodecSelector((mimeType, requiresSecure, requiresTunneling) -> {
                List<MediaCodecInfo> infos = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecure, requiresTunneling);
                List<MediaCodecInfo> ordered = new ArrayList<>();
                for (MediaCodecInfo info : infos) {
                    if (info.softwareOnly) {
                        ordered.add(info);
                    }
                }
                for (MediaCodecInfo info : infos) {
                    if (!info.softwareOnly) {
                        ordered.add(info);
                    }
                }
                return ordered;
            });
        }
        return factory;
    }
}
