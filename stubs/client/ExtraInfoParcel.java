// Stand-in for the client ad extra-info parcel.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraInfoParcel {
    public static final Parcelable.Creator<ExtraInfoParcel> CREATOR = new Parcelable.Creator<ExtraInfoParcel>() {
        @Override
        public ExtraInfoParcel createFromParcel(Parcel parcel) {
            return new ExtraInfoParcel(parcel.readString());
        }

        @Override
        public ExtraInfoParcel[] newArray(int size) {
            return new ExtraInfoParcel[size];
        }
    };

    public final String value;

    public ExtraInfoParcel(String value) {
        this.value = value;
    }
}
