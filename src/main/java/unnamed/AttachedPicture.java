/*
 * Represents an embedded picture as a media metadata entry. read parses one picture from a
 * ParsableByteArray as length-prefixed fields and grows the image buffer in chunks as it reads.
 * populateMediaMetadata passes the image bytes and picture type to a MediaMetadata builder as
 * artwork. Equality and hashing cover every field, including the image contents, while toString
 * shows only the MIME type and description.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import com.google.common.base.Ascii;

public final class AttachedPicture implements Metadata.Entry {
   public final int pictureType;
   public final String mimeType;
   public final String description;
   public final int width;
   public final int height;
   public final int depth;
   public final int colors;
   public final byte[] pictureData;

   public AttachedPicture(int pictureType, String mimeType, String description, int width, int height, int depth, int colors, byte[] pictureData) {
      this.pictureType = pictureType;
      this.mimeType = mimeType;
      this.description = description;
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.colors = colors;
      this.pictureData = pictureData;
   }

   /**
    * Fields are read in a fixed order: type, MIME length and text, description length and text,
    * four dimension ints, then data length and bytes. The MIME type is lowercased, so equal
    * entries never differ by case.
    */
   public static AttachedPicture read(ParsableByteArray input) {
      int pictureType = input.readInt();
      String mimeType = Ascii.toLowerCase(input.readString(input.readInt(), StandardCharsets.US_ASCII));
      String description = input.readString(input.readInt(), StandardCharsets.UTF_8);
      int width = input.readInt();
      int height = input.readInt();
      int depth = input.readInt();
      int colors = input.readInt();
      int length = input.readInt();
      byte[] data = readPictureData(input, length);
      return new AttachedPicture(pictureType, mimeType, description, width, height, depth, colors, data);
   }

   /**
    * The buffer starts at no more than 8192 bytes and doubles until it reaches length, so a large
    * declared length is not allocated in one step before any bytes are read. For a length of 20000
    * the sizes go 8192, 16384, 20000. A negative length throws, and zero yields an empty array.
    */
   private static byte[] readPictureData(ParsableByteArray input, int length) {
      if (length < 0) {
         throw new IllegalArgumentException("Invalid picture data length: " + length);
      }
      byte[] data = new byte[Math.min(length, 8192)];
      input.readBytes(data, 0, data.length);
      while (data.length < length) {
         int offset = data.length;
         // The long multiply keeps 2 * offset from overflowing an int before Math.min caps it at
         // length.
         data = Arrays.copyOf(data, (int) Math.min(2L * offset, length));
         input.readBytes(data, offset, data.length - offset);
      }
      return data;
   }

   @Override
   public final void populateMediaMetadata(MediaMetadata.Builder writer) {
      writer.maybeSetArtworkData(this.pictureData, this.pictureType);
   }

   @Override
   public final boolean equals(Object object) {
      // Requires exactly this class, not a subclass, and compares the image bytes by content
      // rather than by array identity.
      if (this != object) {
         if (object != null) {
            Class objectClass = object.getClass();
            if (AttachedPicture.class == objectClass) {
               AttachedPicture other = (AttachedPicture)object;
               if (this.pictureType == other.pictureType && this.mimeType.equals(other.mimeType) && this.description.equals(other.description) && this.width == other.width && this.height == other.height && this.depth == other.depth && this.colors == other.colors && Arrays.equals(this.pictureData, other.pictureData)) {
                  return true;
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field in with multiplier 31, starting from 17 * 31 = 527, and ends by adding
      // the content hash of the image bytes, which matches equals.
      int hash = (527 + this.pictureType) * 31;
      int mimeHash = (hash + this.mimeType.hashCode()) * 31;
      int combined = (((((mimeHash + this.description.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colors) * 31;
      return Arrays.hashCode(this.pictureData) + combined;
   }

   @Override
   public final String toString() {
      String mimeType = this.mimeType;
      String description = this.description;
      StringBuilder sb = new StringBuilder();
      return sb
                      .append("Picture: mimeType=")
                      .append(mimeType)
                      .append(", description=")
                      .append(description)
                      .toString();
   }
}
