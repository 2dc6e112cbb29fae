/*
 * Parcelable value holding one scheme's init data: scheme UUID, optional license server URL,
 * normalized MIME type and a byte payload. writeToParcel writes the UUID as two longs and then the
 * URL, MIME type and bytes. The Parcel constructor reads them back in the same order. equals
 * compares all four fields, the bytes by content, and hashCode is computed once and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;

public final class SchemeData implements Parcelable {
    /**
     * Creator required by Parcelable, rebuilding instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {
        @Override
        public SchemeData createFromParcel(Parcel in) {
            return new SchemeData(in);
        }

        @Override
        public SchemeData[] newArray(int size) {
            return new SchemeData[size];
        }
    };
    /**
     * 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
     */
    public int cachedHashCode;
    public final byte[] data;
    public final String licenseServerUrl;
    public final String mimeType;
    public final UUID uuid;

    public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
        // getClass() serves as a null check: a null uuid or mimeType throws NullPointerException
        // here.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseServerUrl = licenseServerUrl;
        mimeType.getClass();
        this.mimeType = MimeTypes.normalizeMimeType(mimeType);
        this.data = data;
    }

    public SchemeData(Parcel parcel) {
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.licenseServerUrl = parcel.readString();
        // The MIME type is not normalized again; the value read back is the one writeToParcel
        // wrote, already normalized by the first constructor.
        String readString = parcel.readString();
        this.mimeType = readString;
        this.data = parcel.createByteArray();
    }

    /** True if this data applies to the given scheme, or to every scheme. */
    public final boolean matches(UUID uuid) {
        UUID commonUuid = C.UUID_NIL;
        UUID ownUuid = this.uuid;
        // Data tagged with the nil UUID (C.UUID_NIL) matches any requested scheme.
        return commonUuid.equals(ownUuid) || uuid.equals(ownUuid);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The instanceof test also rejects null before the identity shortcut.
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData schemeData = (SchemeData) obj;
        return Objects.equals(this.licenseServerUrl, schemeData.licenseServerUrl) && Objects.equals(this.mimeType, schemeData.mimeType) && Objects.equals(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds uuid, licenseServerUrl (0 when null), mimeType and the array contents with factor
        // 31, matching the fields equals compares.
        int hashCode = this.uuid.hashCode() * 31;
        String url = this.licenseServerUrl;
        int hashString = ((hashCode + (url == null ? 0 : url.hashCode())) * 31 + this.mimeType.hashCode()) * 31 + Arrays.hashCode(this.data);
        this.cachedHashCode = hashString;
        return hashString;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        UUID uuid = this.uuid;
        // The most significant half is written first because the Parcel constructor's new
        // UUID(readLong(), readLong()) evaluates its arguments left to right.
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseServerUrl);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }
}
