/*
 * Holds an attached-picture ID3 frame (MIME type, description, picture type code and the raw image
 * bytes) and hands the bytes and type code to a media metadata builder as artwork. Equality and
 * hashing compare the picture bytes by content, so two frames built from identical data match even
 * when their arrays are distinct objects.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import androidx.media3.common.MediaMetadata;
import androidx.media3.extractor.metadata.id3.Id3Frame;

/**
 * APIC (attached picture) ID3 frame.
 */
public final class ApicFrame extends Id3Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder target) {
        byte[] data = this.pictureData;
        target.maybeSetArtworkData(data, pictureType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class cls = o.getClass();
                if (ApicFrame.class == cls) {
                    ApicFrame apicFrame = (ApicFrame) o;
                    // mimeType is dereferenced directly, so both frames need a non-null one;
                    // description is compared null-safely and may be null on either side.
                    if (pictureType == apicFrame.pictureType && mimeType.equals(apicFrame.mimeType) && Objects.equals(description, apicFrame.description) && Arrays.equals(pictureData, apicFrame.pictureData)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold seeded with 17 (17 * 31 = 527). It folds pictureType, then
        // mimeType, then description (0 when null), then the array content hash, covering the same
        // fields equals compares.
        int hashString = ((pictureType + 527) * 31 + mimeType.hashCode()) * 31;
        String str = description;
        return Arrays.hashCode(pictureData) + ((hashString + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The picture bytes and type code are left out of the text. id is the frame id given to
        // the superclass, here APIC.
        return new StringBuilder(id).append(": mimeType=").append(mimeType).append(", description=").append(description).toString();
    }
}
