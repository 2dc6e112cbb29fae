/*
 * Single Parcelable.Creator shared by eight parcelable types and chosen by kind. createFromParcel
 * and newArray switch on the same values, so a given kind always yields an object and an array of
 * the same type. Any kind outside 0 to 6 falls through to ParcelableData.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
   public final byte kind;

   public ParcelCreator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0:
            int resultCode = parcel.readInt();
            Intent intent;
            // Reads must mirror the writer: first the result code, then an int flag where 0 means
            // no Intent follows and any other value means Intent.CREATOR reads one.
            if (parcel.readInt() == 0) {
               intent = null;
            } else {
               intent = Intent.CREATOR.createFromParcel(parcel);
            }

            // The constructor takes the intent before the code, which is the reverse of the read
            // order.
            return new ActivityResult(intent, resultCode);
         case 1:
            return new ParcelableInt(parcel.readInt());
         case 2:
            return new ParcelableReader(parcel);
         case 3:
            return new gc1(parcel);
         case 4:
            return new ParcelableHolder(parcel);
         case 5:
            return new ParcelableIntHolder(parcel.readInt());
         case 6:
            return new ParcelImpl(parcel);
         default:
            return new ParcelableData(parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new ActivityResult[size];
         case 1:
            return new ParcelableInt[size];
         case 2:
            return new ParcelableReader[size];
         case 3:
            return new gc1[size];
         case 4:
            return new ParcelableHolder[size];
         case 5:
            return new ParcelableIntHolder[size];
         case 6:
            return new ParcelImpl[size];
         default:
            return new ParcelableData[size];
      }
   }
}
