package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An immutable pair of a result code and an optional data Intent, as delivered
 * to onActivityResult.
 */
public final class ActivityResult implements Parcelable {
  /**
   * The Intent comes before the result code in this constructor.
   */
  public ActivityResult(Intent data, int resultCode) {
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final int resultCode;
  public final Intent data;

  // ParcelCreator kind 0 reads it back as the library ActivityResult, whose CREATOR this is.
  public static final Parcelable.Creator<ActivityResult> CREATOR = (Parcelable.Creator) androidx.activity.result.ActivityResult.CREATOR;

  @Override
  public String toString() {
    String resultText;
    // -1 and 0 are Activity.RESULT_OK and Activity.RESULT_CANCELED. Any other code is printed as a
    // number.
    if(this.resultCode != -1) {
      if(this.resultCode != 0) {
        resultText = String.valueOf(this.resultCode);
      } else {
        resultText = "RESULT_CANCELED";
      }
    } else {
      resultText = "RESULT_OK";
    }

    StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
    builder.append(resultText);
    builder.append(", data=");
    builder.append(this.data);
    builder.append('}');
    return builder.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.resultCode);
    int hasData;
    if(this.data == null) {
      hasData = 0;
    } else {
      hasData = 1;
    }

    // The 0/1 flag lets a reader tell a null Intent from a present one. A reader must read the
    // code, then the flag, and then the Intent only when the flag is 1.
    parcel.writeInt(hasData);
    if(this.data != null) {
      this.data.writeToParcel(parcel, flags);
    }

  }
}
