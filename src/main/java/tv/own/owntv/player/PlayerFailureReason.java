/*
 * Maps each short cause of a playback failure to the string resource holding its user-facing
 * message. Each constant passes one resource id to the constructor, which stores it unchanged, and
 * getMessageRes hands it back, so callers turn a reason into text without a separate lookup table.
 * Adding a reason needs a new constant together with a matching string resource.
 */
package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import com.guidetv.app.direct.R;

import kotlin.enums.EnumEntries;

/**
 * Short user-facing explanation of a playback failure, with its message resource.
 */
public enum PlayerFailureReason {

    /**
     * The decoder and format reasons come first.
     */
    DECODER_BUSY(R.string.player_reason_decoder_busy),
    DECODER_TRANSIENT(R.string.player_reason_decoder_transient),
    UNSUPPORTED_VIDEO(R.string.player_reason_unsupported_video),
    DECODER_MEMORY(R.string.player_reason_decoder_memory),
    DRM(R.string.player_reason_drm),
    /**
     * The HTTP reasons each carry a status code in their name and their resource.
     */
    HTTP_509(R.string.player_reason_http_509),
    HTTP_403(R.string.player_reason_http_403),
    HTTP_401(R.string.player_reason_http_401),
    HTTP_404(R.string.player_reason_http_404),
    HTTP_400(R.string.player_reason_http_400),
    SSL(R.string.player_reason_ssl),
    FORMAT(R.string.player_reason_format),
    NETWORK(R.string.player_reason_network),
    AUDIO(R.string.player_reason_audio),
    /**
     * The fallback reasons and the stream report close the list.
     */
    SOFTWARE_FALLBACK(R.string.player_reason_software_fallback),
    COPY_MODE_FALLBACK(R.string.player_reason_copy_mode_fallback),
    ARCHIVE_SOFTWARE_FALLBACK(R.string.player_reason_archive_software_fallback),
    STEREO_FALLBACK(R.string.player_reason_stereo_fallback),
    ONE_SESSION_PROVIDER(R.string.player_reason_one_session_provider),
    MPV_HANDOFF(R.string.player_reason_mpv_handoff),
    LIVE_FALLBACK(R.string.player_reason_live_fallback),
    LIVE_NO_FALLBACK(R.string.player_reason_live_no_fallback),
    STREAM_REPORT(R.string.player_reason_stream_report);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the constructor and never changed, e.g. DRM holds R.string.player_reason_drm.
     */
    private final int messageRes;

    PlayerFailureReason(int messageRes) {
        this.messageRes = messageRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the resource id, not the text, so the caller must resolve it.
     */
    public final int getMessageRes() {
        return messageRes;
    }
}
