/*
 * Wraps an IllegalStateException thrown by a Media3 decoder into a DecoderException. The message
 * carries the decoder's name, and when the cause is a MediaCodec.CodecException its platform error
 * code is recorded.
 */
package unnamed;

import android.media.MediaCodec;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public class DecoderFailedException extends DecoderException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException illegalStateException, MediaCodecInfo decoderDetails) {
        // With no decoder details, the message reads "Decoder failed: null".
        super("Decoder failed: " + (decoderDetails == null ? null : decoderDetails.name), illegalStateException);
        boolean isCodecException = illegalStateException instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        // Any cause that is not a MediaCodec.CodecException gets error code 0.
        this.errorCode = isCodecException ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0;
    }
}
