/*
 * Rebuilds a ParcelableAdInfo from a Parcel written in a field-tagged layout. readHeader gives the
 * end position, each field header then selects one of four fields to read, unknown ids are
 * skipped, and ensureAtEnd checks that reading stopped at that end position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import client.AdRequestParcel;
import client.ExtraInfoParcel;
import parcels.ParcelReader;

public final class ParcelReaderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        ExtraInfoParcel extraInfo = null;
        AdRequestParcel adRequest = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, so a header of 0x00080003
            // selects case 3; any field missing from the parcel stays null in the result.
            switch ((char) header) {
                case 1:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    extraInfo = (ExtraInfoParcel) ParcelReader.readParcelable(parcel, header, ExtraInfoParcel.CREATOR);
                    break;
                case 4:
                    adRequest = (AdRequestParcel) ParcelReader.readParcelable(parcel, header, AdRequestParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableAdInfo(firstString, secondString, extraInfo, adRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAdInfo[size];
    }
}
