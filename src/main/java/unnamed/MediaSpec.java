/*
 * A value made of a codec string, a resolution string and a decoder item, any of which may be
 * null. It has getters and equals, hashCode and toString over all three.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSpec {
    public final String codec;
    public final String resolution;
    public final NamedItem decoder;

    public MediaSpec(String codec, String resolution, NamedItem decoder) {
        this.codec = codec;
        this.resolution = resolution;
        this.decoder = decoder;
    }

    public final String getCodec() {
        return this.codec;
    }

    public final NamedItem getDecoder() {
        return this.decoder;
    }

    public final String getResolution() {
        return this.resolution;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof MediaSpec)) {
            return false;
        }

        // All three fields use the null-tolerant areEqual, so two specs whose fields are all null
        // are equal.
        if(!Intrinsics.areEqual(this.codec, ((MediaSpec)other).codec)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.resolution, ((MediaSpec)other).resolution)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.decoder, ((MediaSpec)other).decoder)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String codec = this.codec;
        // A null field hashes as 0, and the running value is multiplied by 31 before each
        // following field. So an all-null spec hashes to 0.
        int result = (codec == null ? 0 : codec.hashCode()) * 0x1F;
        String resolution = this.resolution;
        int combined = (result + (resolution == null ? 0 : resolution.hashCode())) * 0x1F;
        NamedItem decoder = this.decoder;
        return combined + (decoder != null ? decoder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // builderOf starts the text from the first four pieces, and the decoder is then appended
        // using its own toString.
        return ComposeText.builderOf("MediaSpec(codec=", this.codec, ", resolution=", this.resolution, ", decoder=").append(this.decoder).append(")").toString();
    }
}
