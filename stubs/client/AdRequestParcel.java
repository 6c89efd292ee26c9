// Stand-in for the client ad request parcel.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel parcel) {
            return new AdRequestParcel(parcel.readString());
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };

    public final String value;

    public AdRequestParcel(String value) {
        this.value = value;
    }
}
