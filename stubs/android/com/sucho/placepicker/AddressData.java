// Stand-in for the place picker library (com.sucho.placepicker), which no registry serves.
package com.sucho.placepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the place picker's result type (the library is not served for this host): the
 * coordinates the user confirmed in {@link PlacePickerActivity}.
 */
public class AddressData implements Parcelable {
    private final double latitude;
    private final double longitude;

    public AddressData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<AddressData> CREATOR = new Creator<AddressData>() {
        @Override
        public AddressData createFromParcel(Parcel in) {
            return new AddressData(in.readDouble(), in.readDouble());
        }

        @Override
        public AddressData[] newArray(int size) {
            return new AddressData[size];
        }
    };
}
