package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * One document of a storage provider, by its Uri (a single-document handle: not a tree, so it
 * cannot list or create children). Queries read the document's MIME type; a failure reads as
 * false.
 */
public final class DocumentHandle {
    public Context context;
    public Uri uri;

    /*
     * The four steps OwnTVApp.onCreate runs, in this order, before Koin starts. The first commit
     * keeps only the calls; their bodies are not in the tree, so each does nothing.
     */
    public static void warmUp() {
    }

    public static void preload() {
    }

    public static void prepare() {
    }

    public static void initialize() {
    }

    /** A directory document has the directory MIME type. */
    public final boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(DocumentQueries.queryString(this.context, this.uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    /** A file document has a MIME type other than the directory one. */
    public final boolean isFile() {
        String type = DocumentQueries.queryString(this.context, this.uri, DocumentsContract.Document.COLUMN_MIME_TYPE);
        return !DocumentsContract.Document.MIME_TYPE_DIR.equals(type) && type != null && !type.isEmpty();
    }

    /** rememberUpdatedState(value): a state that always holds the latest value (unused second argument). */
    public static androidx.compose.runtime.MutableState a0(Object value, Object unused, androidx.compose.runtime.Composer composer, int changed) {
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, changed & 0xe);
    }

    /**
     * PlayerController2's renderers: decoders in the order choice gives (DecoderPreference), with
     * decoder fallback. stereoOnly plays audio through a PCM stereo sink (no passthrough of surround
     * formats); longTimeout lets video take up to 25 s (else 5 s) to join after a start or seek.
     * Tunneling is not a renderer matter (the track selector's); it is taken as given.
     */
    public static androidx.media3.exoplayer.RenderersFactory createRenderers(android.content.Context context, boolean stereoOnly, boolean longTimeout, RendererFactory choice, boolean tunneling) {
        boolean preferSoftware = choice != null && choice.preferSoftware;
        androidx.media3.exoplayer.DefaultRenderersFactory factory;
        if (stereoOnly) {
            factory = new androidx.media3.exoplayer.DefaultRenderersFactory(context) {
                @Override
                protected androidx.media3.exoplayer.audio.AudioSink buildAudioSink(android.content.Context sinkContext, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
                    return new androidx.media3.exoplayer.audio.DefaultAudioSink.Builder(sinkContext)
                            .setAudioCapabilities(androidx.media3.exoplayer.audio.AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES)
                            .setEnableFloatOutput(enableFloatOutput)
                            .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
                            .build();
                }
            };
            factory.setEnableDecoderFallback(true);
            if (preferSoftware) {
                factory.setMediaCodecSelector(softwareFirst());
            }
        } else {
            factory = DecoderPreference.renderersFactory(context, preferSoftware);
        }
        factory.setAllowedVideoJoiningTimeMs(longTimeout ? 25000L : 5000L);
        return factory;
    }

    /** The codec selector of DecoderPreference's software-first order. */
    private static androidx.media3.exoplayer.mediacodec.MediaCodecSelector softwareFirst() {
        return (mimeType, requiresSecure, requiresTunneling) -> {
            java.util.List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo> infos = androidx.media3.exoplayer.mediacodec.MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecure, requiresTunneling);
            java.util.List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo> ordered = new java.util.ArrayList<>();
            for (androidx.media3.exoplayer.mediacodec.MediaCodecInfo info : infos) {
                if (info.softwareOnly) {
                    ordered.add(info);
                }
            }
            for (androidx.media3.exoplayer.mediacodec.MediaCodecInfo info : infos) {
                if (!info.softwareOnly) {
                    ordered.add(info);
                }
            }
            return ordered;
        };
    }
}
