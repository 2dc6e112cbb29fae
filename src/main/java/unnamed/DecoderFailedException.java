package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends CodecFailureException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException illegalStateException, DecoderDetails decoderDetails) {
        // Null details give the message "Decoder failed: null".
        super("Decoder failed: " + (decoderDetails == null ? null : decoderDetails.info), illegalStateException);
        boolean isCodecException = illegalStateException instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        // The error code is 0 whenever the cause is not a MediaCodec.CodecException.
        this.errorCode = isCodecException ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0;
    }
}
